/*
 * Declares the product detail fragment binding, with a single progress bar and a view model
 * variable set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.productdetails.ProductDetailsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProductDetailsLoadingBinding extends ViewDataBinding {

  public ProductDetailsViewModel viewModel;
  public final ProgressBar progressBar;

  public ProductDetailsLoadingBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar) {
    // One observable local field is reserved for the concrete binding to track.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(ProductDetailsViewModel viewModel);

  public static ProductDetailsLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Builds the binding from product_detail_frag with the default binding component.
    return ViewDataBinding.<ProductDetailsLoadingBinding>inflateInternal(inflater, R.layout.product_detail_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
