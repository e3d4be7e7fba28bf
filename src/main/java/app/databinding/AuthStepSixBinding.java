/*
 * Gives the sixth onboarding step's layout typed access to its two buttons, two text inputs and
 * progress bar, plus four layout variables: the step's view model, a customer verification
 * response, a social provider and a user. Each setter is left to the concrete subclass, which
 * keeps the matching public field and rebinds; inflate creates an instance from the step-six
 * layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepSixViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AuthStepSixBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public AuthStepSixBinding(Object _bindingComponent, View _root,
      Button firstButton, Button secondButton, EditText firstInput, EditText secondInput,
      ProgressBar progressBar) {
    // Four observable slots are reserved here for the subclass to register during binding.
    super(_bindingComponent, _root, 4);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(AuthStepSixViewModel viewModel);

  public abstract void setVerifyResponse(VerifyCustomerResponse verifyResponse);

  public abstract void setSocialProvider(SocialProvider socialProvider);

  public abstract void setUser(User user);

  public final Button firstButton;

  public final Button secondButton;

  public final EditText firstInput;

  public final EditText secondInput;

  public final ProgressBar progressBar;

  /**
   * The variable fields below hold whatever the subclass setters last stored; as Java fields they
   * start null.
   */
  public AuthStepSixViewModel viewModel;

  public VerifyCustomerResponse verifyResponse;

  public SocialProvider socialProvider;

  public User user;

  public static AuthStepSixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AuthStepSixBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_6, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
