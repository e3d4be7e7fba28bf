/*
 * Abstract base for the notify-products dialog binding. It holds the dialog's views as final
 * fields plus the view model variable, and leaves the setter and the binding logic to a subclass.
 * inflate builds the concrete binding from notify_products_dialog_layout with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.suggest.notify_dialog.NotifyProductsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

@SuppressWarnings("unchecked")
public abstract class NotifyProductsBinding extends ViewDataBinding {
  /**
   * The view model is written only by the subclass's setNotifyViewModel and read back by
   * getNotifyViewModel, so it stays null until the subclass sets it.
   */
  public NotifyProductsViewModel mViewModel;

  public final Button actionButton;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final TextView messageText;

  public static final int VIEW_MODEL_ID = 0;

  public NotifyProductsBinding(Object _bindingComponent, View _root, Button actionButton,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ConstraintLayout rootLayout, ProgressBar progressBar, TextView messageText) {
    // The 3 tells ViewDataBinding how many local observable slots to allocate, so subclasses must
    // register observables at indexes 0 to 2.
    super(_bindingComponent, _root, 3);
    this.actionButton = actionButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  public abstract void setNotifyViewModel(NotifyProductsViewModel notifyViewModel);

  public NotifyProductsViewModel getNotifyViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. The generic type makes the
   * result be returned as NotifyProductsBinding.
   */
  public static NotifyProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotifyProductsBinding>inflateInternal(inflater, R.layout.notify_products_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
