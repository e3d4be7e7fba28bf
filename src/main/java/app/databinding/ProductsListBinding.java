/*
 * Abstract binding for a products list screen that exposes a progress bar and a RecyclerView. It
 * holds three variables, a ConcatAdapter, a GridLayoutManager and a ProductsListViewModel, each
 * stored by an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.products.products_list.ProductsListViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProductsListBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public androidx.recyclerview.widget.ConcatAdapter adapter;

  public GridLayoutManager layoutManager;

  public ProductsListViewModel viewModel;

  public ProductsListBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, RecyclerView recyclerView) {
    // The base binding tracks four observable local fields.
    super(_bindingComponent, _root, 4);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(androidx.recyclerview.widget.ConcatAdapter adapter);

  public abstract void setLayoutManager(GridLayoutManager layoutManager);

  public abstract void setViewModel(ProductsListViewModel viewModel);

  public static ProductsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_products_list_layout with the default binding component.
    return ViewDataBinding.<ProductsListBinding>inflateInternal(inflater, R.layout.fragment_products_list_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
