/*
 * Holds the views of the age verification dialog layout and the dialog's view model variable; a
 * concrete subclass supplies setViewModel and the binding logic, and inflate builds one from the
 * dialog layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.verification.AgeVerificationDialogViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AgeVerificationBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public AgeVerificationBinding(Object _bindingComponent, View _root,
      Button cancelButton, Button confirmButton, AppCompatCheckBox ageCheckBox) {
    // The 2 reserves two observable slots that the subclass can register while binding.
    super(_bindingComponent, _root, 2);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cancel = confirmButton;
    this.ageCheckBox = ageCheckBox;
    // cbAgeVerified refers to the same checkbox as ageCheckBox, so either name reaches one view.
    this.cbAgeVerified = ageCheckBox;
  }

  public abstract void setViewModel(AgeVerificationDialogViewModel viewModel);

  public final Button cancelButton;

  public final Button confirmButton;
  public final Button cancel;

  public final AppCompatCheckBox ageCheckBox;
  public final AppCompatCheckBox cbAgeVerified;

  public AgeVerificationDialogViewModel viewModel;

  public static AgeVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AgeVerificationBinding>inflateInternal(inflater, R.layout.age_verification_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
