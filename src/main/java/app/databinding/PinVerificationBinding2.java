/*
 * Abstract binding for the forgot-password verification layout. It holds the submit button, two
 * text inputs, a SquarePinField and the resend text, plus a view model and two string variables
 * set through abstract setters. The 4 passed to ViewDataBinding is the number of observed fields a
 * subclass may register. Instances come from inflate, where the data binding runtime picks the
 * concrete class for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.auth.vm.ForgotPasswordVerificationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.poovam.pinedittextfield.SquarePinField;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class PinVerificationBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button submitButton;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final SquarePinField pinField;
    public final TextView resendText;

    public ForgotPasswordVerificationViewModel viewModel;
    public String emailText;
    public String codeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public PinVerificationBinding2(Object _bindingComponent, View _root, Button submitButton, TextInputEditText inputOne, TextInputEditText inputTwo, SquarePinField pinField, TextView resendText) {
        super(_bindingComponent, _root, 4);
        this.submitButton = submitButton;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.pinField = pinField;
        this.resendText = resendText;

    }




    public abstract void setViewModel(ForgotPasswordVerificationViewModel viewModel);
    public abstract void setEmailText(String emailText);
    public abstract void setCodeText(String codeText);

    /**
     * attachToRoot has its LayoutInflater meaning, and the default DataBindingComponent from
     * DataBindingUtil is handed to any binding adapters that need one.
     */
    public static PinVerificationBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PinVerificationBinding2>inflateInternal(inflater, R.layout.fragment_forgot_password_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
