/*
 * Holds typed references to the views of the cart_widget_and_addtocartbtn layout: the nested
 * AddCartButtonBinding of an included layout, a plain Button and a NotifyButton, plus the
 * AddCartButtonViewModel the layout binds to. A concrete subclass supplies setViewModel. Callers
 * get an instance through inflate rather than the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.notify.NotifyButton;
import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AddCartNotifyBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AddCartButtonBinding include;

  @NonNull
  public final Button addButton;

  @NonNull
  public final NotifyButton notifyButton;

  @Bindable
  protected AddCartButtonViewModel viewModel;

  public AddCartNotifyBinding(Object _bindingComponent, View _root,
      AddCartButtonBinding include, Button addButton, NotifyButton notifyButton) {
    // The 2 tells ViewDataBinding how many observable local fields the subclass may register, so
    // two listener slots are reserved for this layout's bindings.
    super(_bindingComponent, _root, 2);
    this.include = include;
    this.addButton = addButton;
    this.notifyButton = notifyButton;
  }

  public abstract void setViewModel(@Nullable AddCartButtonViewModel viewModel);

  @Nullable
  public AddCartButtonViewModel getViewModel() {
    // Returns whatever setViewModel last stored in the protected field, or null before any call.
    return viewModel;
  }

  public static AddCartNotifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates cart_widget_and_addtocartbtn with the library's default binding component. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<AddCartNotifyBinding>inflateInternal(inflater, R.layout.cart_widget_and_addtocartbtn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
