/*
 * Exposes a product list item whose only view is an included product card binding, along with
 * three variables (a sort position, a product UI model and a category list view) whose setters a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.home.ProductUIModel;

import app.products.coroutines.ProductsListView;

public abstract class ProductUiBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ProductUiBinding(Object _bindingComponent, View _root,
      ProductCardBinding2 component) {
    super(_bindingComponent, _root, 1);
    this.component = component;
  }

  public abstract void setSortPosition(Integer sortPosition);

  public abstract void setProductModel(ProductUIModel productModel);

  public abstract void setCategoryModel(ProductsListView categoryModel);

  public final ProductCardBinding2 component;

  public Integer sortPosition;

  public ProductUIModel productModel;

  public ProductsListView categoryModel;
}
