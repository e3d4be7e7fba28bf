/*
 * Binds a password-reset screen to a ForgotPasswordVerificationViewModel. It observes four
 * LiveData values (confirm password, can-submit, password, OTP input) and holds emailText and
 * codeText as plain variables. Text typed into the two password inputs and the pin field flows
 * into the matching MutableLiveData through three inverse watchers. Once observed, each LiveData
 * change returns as a dirty bit that makes executeBindings rewrite only that view. canSubmit sets
 * the submit button's tint and enabled state, and a click launches ChangePasswordCoroutine with
 * emailText, the OTP and the new password.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.poovam.pinedittextfield.SquarePinField;

import app.auth2.ChangePasswordCoroutine;
import binding.BindingTags;
import app.ui.listener.PositionClickListener;
import ui.binding.TextViewBindings;

public final class ForgotPasswordVerificationBinding extends PinVerificationBinding2 implements PositionClickListener.ClickCallback {

    /**
     * Maps the four views that have no binding expression to slots 6 to 9 of the 10-slot array;
     * the constructor casts slots 0 to 5 directly.
     */
    public static final SparseIntArray sViewsWithIds;
    public final PositionClickListener mCallback0;
    public InverseBindingListener confirmPasswordWatcher;
    public InverseBindingListener newPasswordWatcher;
    public InverseBindingListener otpFieldWatcher;

    /**
     * Bits: 0x1 confirmPassword, 0x2 canSubmit, 0x4 password, 0x8 otpInput, 0x10 emailText, 0x20
     * codeText, 0x40 viewModel, 0x80 full refresh. Setters, observers and executeBindings change
     * it under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayoutPassword, 6);
        sViewsWithIds.put(R.id.confirmPasswordTextInputLayout, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
    }

    public ForgotPasswordVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length, covering slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed as in sViewsWithIds
    private ForgotPasswordVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[3], (SquarePinField) bindings[2], (TextView) bindings[1]);
        // Copies inputOne's text into the view model's confirmPassword LiveData and is skipped
        // when the view model or that LiveData is null. Once observed, the setValue comes back as
        // bit 0x1, and the next pass writes the same text into inputOne.
        this.confirmPasswordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String callbackArg_0 = TextViewBindings.getTextString(inputOne);

                ForgotPasswordVerificationViewModel viewModel = ForgotPasswordVerificationBinding.this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {

                    androidx.lifecycle.MutableLiveData<String> confirmPassword = viewModel.getConfirmPassword();
                    if ((confirmPassword == null ? 0 : 1) != 0) {

                        confirmPassword.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same round trip for inputTwo and the password LiveData, which comes back as bit 0x4.
        this.newPasswordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String callbackArg_0 = TextViewBindings.getTextString(inputTwo);
                ForgotPasswordVerificationViewModel viewModel = ForgotPasswordVerificationBinding.this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    androidx.lifecycle.MutableLiveData<String> password = viewModel.getPassword();
                    if ((password == null ? 0 : 1) != 0) {
                        password.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same round trip for the pin field and otpInput (bit 0x8); the value stored here is the
        // OTP onItemClick later reads.
        this.otpFieldWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String callbackArg_0 = TextViewBindings.getTextString(pinField);
                ForgotPasswordVerificationViewModel viewModel = ForgotPasswordVerificationBinding.this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    androidx.lifecycle.MutableLiveData<String> otpInput = viewModel.getOtpInput();
                    if ((otpInput == null ? 0 : 1) != 0) {
                        otpInput.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Starts fully dirty; invalidateAll at the end narrows it to 0x80, which every mask in
        // executeBindings contains.
        this.mDirtyFlags = -1L;
        TextInputLayout confirmPasswordTI = (TextInputLayout) bindings[7];
        Guideline guideline2 = (Guideline) bindings[9];
        Guideline guideline1 = (Guideline) bindings[8];
        TextInputLayout passwordTI = (TextInputLayout) bindings[6];

        this.submitButton.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.pinField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resendText.setTag(null);
        // Stores this binding on the root under a keyed tag so it can be found from the view.
        root.setTag(BindingTags.dataBinding, this);
        // onItemClick ignores the id passed here and runs one action for any click.
        this.mCallback0 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int v) {
        String username = this.emailText;
        ForgotPasswordVerificationViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            LiveData otpInput = viewModel.getOtpInput();
            if ((otpInput != null ? 1 : 0) != 0) {
                String otp = (String) otpInput.getValue();
                LiveData password = viewModel.getPassword();
                if ((password == null ? 0 : 1) != 0) {
                    String newPassword = (String) password.getValue();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangePasswordCoroutine(username, otp, newPassword, viewModel, null));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // codeText is a plain field; it is read once per pass and applied only under mask 0xa0.
        String codeText = this.codeText;

        String confirmPasswordText = null;
        String otp = null;
        String password = null;
        boolean isCanSubmit = false;
        int intValue = 0;
        ForgotPasswordVerificationViewModel viewModel = this.viewModel;
        // 0xcf covers the four LiveData bits plus viewModel and full refresh; emailText's 0x10 and
        // codeText's 0x20 are outside it. Example: setViewModel raises 0x40, which matches 0xc1,
        // 0xc2, 0xc4 and 0xc8, so all four LiveData are re-registered on the new view model and
        // their views refreshed.
        if ((dirtyFlags & 0xcf) != 0) {

            if ((dirtyFlags & 0xc1) != 0) {
                LiveData confirmPassword = (viewModel != null ? viewModel.getConfirmPassword() : null);
                // Local id 0 ties this LiveData to onChangeViewModelConfirmPassword; ids 1 to 3
                // below follow the same pattern for canSubmit, password and otpInput.
                updateLiveDataRegistration(0, confirmPassword);
                String value2 = null;
                if (confirmPassword != null) {
                    value2 = (String) confirmPassword.getValue();
                }
                confirmPasswordText = value2;
            }

            if ((dirtyFlags & 0xc2) != 0) {
                LiveData canSubmit = (viewModel != null ? viewModel.getCanSubmit() : null);
                updateLiveDataRegistration(1, canSubmit);
                Boolean value4 = null;

                if (canSubmit != null) {
                    value4 = (Boolean) canSubmit.getValue();
                }
                // A missing view model or a null canSubmit value unboxes to false, leaving the
                // button disabled and gray.
                isCanSubmit = ViewDataBinding.safeUnbox(value4);
                if ((dirtyFlags & 0xc2) != 0) {
                    if (isCanSubmit) {
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x100;
                    }
                }
                // The color is resolved through the button: green when submission is allowed, gray
                // otherwise.
                intValue = ViewDataBinding.getColorFromResource(this.submitButton, isCanSubmit ?
                        R.color.green : R.color.gray);
            }

            if ((dirtyFlags & 0xc4) != 0) {
                LiveData passwordText = (viewModel != null ? viewModel.getPassword() : null);
                updateLiveDataRegistration(2, passwordText);
                String value = null;
                if (passwordText != null) {
                    value = (String) passwordText.getValue();
                }
                password = value;
            }

            if ((dirtyFlags & 0xc8) != 0) {
                LiveData otpInput = (viewModel != null ? viewModel.getOtpInput() : null);
                updateLiveDataRegistration(3, otpInput);
                String value5 = null;
                if (otpInput != null) {
                    value5 = (String) otpInput.getValue();
                }
                otp = value5;
            }
        }

        if ((dirtyFlags & 0xc2) != 0) {
            // Tinting needs API 21; the enabled state is set on every API level.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(ColorStateList.valueOf(intValue));
            }
            this.submitButton.setEnabled(isCanSubmit);
        }

        // The click listener and the three watchers are attached only on full refresh, not on each
        // data change.
        if ((dirtyFlags & 0x80) != 0) {
            this.submitButton.setOnClickListener(this.mCallback0);
            TextViewBindings.setTextWatcher(inputOne, this.confirmPasswordWatcher);
            TextViewBindings.setTextWatcher(inputTwo, this.newPasswordWatcher);
            TextViewBindings.setTextWatcher(pinField, this.otpFieldWatcher);
        }

        // Each text view is rewritten only when its own LiveData, the view model or full refresh
        // is dirty. Typing in inputOne raises only 0x1, so the other inputs are not touched.
        if ((dirtyFlags & 0xc1) != 0) {
            TextViewBindings.setTextIfChanged(this.inputOne, confirmPasswordText);
        }

        if ((dirtyFlags & 0xc4) != 0) {
            TextViewBindings.setTextIfChanged(this.inputTwo, password);
        }

        if ((dirtyFlags & 0xc8) != 0) {
            TextViewBindings.setTextIfChanged(pinField, otp);
        }

        // Example: setCodeText raises 0x20. 0x20 & 0xa0 is nonzero while every other mask misses
        // it, so only resendText is rewritten.
        if ((dirtyFlags & 0xa0) != 0) {
            TextViewBindings.setTextIfChanged(resendText, codeText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        switch (localFieldId) {
            case 0: {
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelCanSubmit((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 2: {
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData) observable, fieldId);
            }
            case 3: {
                return onChangeViewModelOtpInput((androidx.lifecycle.MutableLiveData) observable, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData viewModelConfirmPassword, int fieldId) {
        // Only fieldId 0, the id LiveData observers report, marks the value dirty; the three
        // handlers below apply the same rule to their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelCanSubmit(LiveData viewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOtpInput(androidx.lifecycle.MutableLiveData viewModelOtpInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEmailText(String emailText) {
        this.emailText = emailText;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setCodeText(String codeText) {
        this.codeText = codeText;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ForgotPasswordVerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setEmailText((String) variable);
        } else if (38 == variableId) {
            setCodeText((String) variable);
        } else if (88 == variableId) {
            setViewModel((ForgotPasswordVerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
