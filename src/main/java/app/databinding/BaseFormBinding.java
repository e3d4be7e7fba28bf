/*
 * Abstract binding for a one-field form layout, holding its input, leading icon, message text,
 * progress bar, submit button and divider. The constructor stores three of these views twice, once
 * under generic names and once under the phone step's names. Both sets of fields therefore point
 * to the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class BaseFormBinding extends ViewDataBinding {
  public final EditText inputField;

  public final ImageView leadingIcon;

  public final TextView messageText;

  // The same views under the phone step's names (ids edittext_phone_number, image_flag, text_country_code).
  public final EditText edittextPhoneNumber;
  public final ImageView imageFlag;
  public final TextView countryCodeInput;

  public final ProgressBar progressBar;

  public final Button submitButton;

  public final View divider;

  public BaseFormBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText inputField, ImageView leadingIcon, ProgressBar progressBar,
      TextView messageText, View divider) {
    // The base binding tracks one observable local field.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.leadingIcon = leadingIcon;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.divider = divider;
    this.edittextPhoneNumber = inputField;
    this.imageFlag = leadingIcon;
    this.countryCodeInput = messageText;
  }

  public static BaseFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the onboarding step two layout with the default binding component and casts the
    // generated binding to this type.
    return ViewDataBinding.<BaseFormBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
