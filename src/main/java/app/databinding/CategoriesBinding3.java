/*
 * Binds the categories screen layout, exposing its toolbar and two variables, a categories view
 * model and a category list adapter, whose setters a concrete subclass provides; inflate builds it
 * from the categories layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.categories.CategoriesViewModel;

import app.categories.CategoryListAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class CategoriesBinding3 extends ViewDataBinding {
  public static final int NONE = 0;

  public CategoriesBinding3(Object _bindingComponent, View _root,
      Toolbar toolbar) {
    // One observable slot is reserved for the subclass to register while binding.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CategoriesViewModel viewModel);

  public abstract void setCategoryItem(CategoryListAdapter categoryItem);

  public final Toolbar toolbar;

  public CategoriesViewModel viewModel;

  public CategoryListAdapter categoryItem;

  public static CategoriesBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoriesBinding3>inflateInternal(inflater, R.layout.categories_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
