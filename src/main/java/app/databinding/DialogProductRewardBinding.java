/*
 * Exposes a dialog layout's loading submit button and its title and message text views, and builds
 * them by inflating dialog_product_reward. The texts are passed in through setTitle and
 * setMessage, which the concrete binding implements; the submit button is driven by the caller
 * through submitButton.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

/**
 * Abstract binding with title and message string variables. It observes no local fields, so only
 * the setters mark it for rebinding.
 */
public abstract class DialogProductRewardBinding extends ViewDataBinding {

  /**
   * Both start null and are plain fields, so assigning one directly bypasses its setter and does
   * not schedule a rebind.
   */
  public String title;
  public String message;
  public final LoadingButton submitButton;
  public final TextView titleText;
  public final TextView messageText;

  /**
   * Takes submitButton first, then titleText and messageText. Those two are both TextViews, so
   * swapped arguments compile and show each string in the other view.
   */
  public DialogProductRewardBinding(Object _bindingComponent, View _root,
      LoadingButton submitButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setTitle(String title);

  public abstract void setMessage(String message);

  /**
   * Inflates with the default binding component; root may be null when attachToRoot is false.
   */
  public static DialogProductRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogProductRewardBinding>inflateInternal(inflater, R.layout.dialog_product_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
