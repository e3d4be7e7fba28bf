/*
 * Declares the views and variables of the pin-entry step of onboarding: a pin field, a submit
 * button, a progress bar and three texts. The view model and the verify-customer response are set
 * through abstract setters that a concrete binding implements. The static inflate builds the
 * binding from the fragment_onboarding_step_3 layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepThreeViewModel;
import com.poovam.pinedittextfield.SquarePinField;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AuthOtpBinding extends ViewDataBinding {

  public VerifyCustomerResponse response;
  public AuthStepThreeViewModel viewModel;
  public final Button submitButton;
  public final SquarePinField pinField;
  public final ProgressBar progressBar;
  public final TextView errorText;
  public final TextView titleText;
  public final TextView subtitleText;

  public AuthOtpBinding(Object _bindingComponent, View _root,
      Button submitButton, SquarePinField pinField, ProgressBar progressBar, TextView errorText,
      TextView titleText, TextView subtitleText) {
    // 3 is the number of observable local fields the concrete binding may register for change
    // tracking.
    super(_bindingComponent, _root, 3);
    this.submitButton = submitButton;
    this.pinField = pinField;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(AuthStepThreeViewModel viewModel);

  public abstract void setResponse(VerifyCustomerResponse response);

  public static AuthOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params and the new view is not added to it.
    return ViewDataBinding.<AuthOtpBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
