/*
 * Binds the alternate products detail layout, exposing its RecyclerView plus a product group view
 * model and an alternate product adapter variable; a concrete subclass implements their setters,
 * and inflate builds it from that layout using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.productdetails.ProductGroupViewModel;

import app.productdetails.AlternateProductAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProductGroupBinding3 extends ViewDataBinding {
  public static final int NONE = 0;

  public ProductGroupBinding3(Object _bindingComponent, View _root,
      RecyclerView groupList) {
    // One observable slot is reserved for the subclass's binding to register.
    super(_bindingComponent, _root, 1);
    this.groupList = groupList;
  }

  public abstract void setViewModel(ProductGroupViewModel viewModel);

  public abstract void setGroupItem(AlternateProductAdapter groupItem);

  public final RecyclerView groupList;

  public ProductGroupViewModel viewModel;

  /**
   * Holds the adapter variable as last set; it starts null.
   */
  public AlternateProductAdapter groupItem;

  public static ProductGroupBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProductGroupBinding3>inflateInternal(inflater, R.layout.fragment_detail_alternate_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
