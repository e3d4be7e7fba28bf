/*
 * Declares the vendor product list views, two progress bars and a RecyclerView, with the view
 * model and a ProductAdapter state set through abstract setters. inflate builds the binding from
 * vendor_products_fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ProductAdapter;

import com.melvotra.shop.products.vendor.VendorProductsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class VendorProductsBinding extends ViewDataBinding {

  public VendorProductsViewModel viewModel;
  public ProductAdapter state;
  public final ProgressBar loadingBar;
  public final ProgressBar progressBar;
  public final RecyclerView productList;

  public VendorProductsBinding(Object _bindingComponent, View _root,
      ProgressBar loadingBar, ProgressBar progressBar, RecyclerView productList) {
    // Two observable local fields are reserved for change tracking in the concrete binding.
    super(_bindingComponent, _root, 2);
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.productList = productList;
  }

  public abstract void setViewModel(VendorProductsViewModel viewModel);

  public abstract void setState(ProductAdapter state);

  public static VendorProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<VendorProductsBinding>inflateInternal(inflater, R.layout.vendor_products_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
