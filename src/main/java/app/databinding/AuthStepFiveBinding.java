/*
 * Exposes the submit button and three EditText inputs of the fragment_onboarding_step_5 layout,
 * together with the AuthStepFiveViewModel that layout binds to. A concrete subclass implements
 * setViewModel. inflate is the way to build the binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.auth.vm.AuthStepFiveViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AuthStepFiveBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final EditText thirdInput;

  @Bindable
  public AuthStepFiveViewModel viewModel;

  public AuthStepFiveBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText firstInput, EditText secondInput, EditText thirdInput) {
    // Four local field slots are reserved for observables that the subclass's expressions may
    // watch.
    super(_bindingComponent, _root, 4);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }

  public abstract void setViewModel(@Nullable AuthStepFiveViewModel viewModel);

  public static AuthStepFiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_onboarding_step_5 with the default component and optionally attaches the
    // view to root.
    return ViewDataBinding.<AuthStepFiveBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
