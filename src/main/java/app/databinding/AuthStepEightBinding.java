/*
 * Holds typed references to the views of the step-eight sign-in layout, along with three bound
 * variables: a social provider, a verify response and a view model. The views are a sign-in
 * button, a password field, a progress bar, two text views and the positive-button views. inflate
 * builds the concrete binding for fragment_onboarding_step_8. Callers then hand data in through
 * the three abstract setters, whose behaviour a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepEightViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AuthStepEightBinding extends ViewDataBinding {
    /**
     * Constant 0, assigned once in the static initializer below.
     */
    public static final int NONE;
    public final Button buttonSignIn12;
    public final EditText edtAuthStep8Password;
    public final ProgressBar loadingIndicator;
    public final TextView mtAuthStep8Fp;
    public final TextView mtAuthStep8Title;
    public final View twAuthStep8ButtonPositive;
    public final View twAuthStep8ButtonPositive2;
    public final ConstraintLayout viewAuthStep8ButtonPositive;
    /**
     * Variable fields are public and not final, so each stays null until something assigns it.
     */
    public SocialProvider socialProvider;
    public VerifyCustomerResponse verifyResponse;
    public AuthStepEightViewModel viewModel;

    static {
        NONE = 0;
    }

    public AuthStepEightBinding(Object _bindingComponent, View _root,
            Button buttonSignIn12, EditText edtAuthStep8Password, ProgressBar loadingIndicator, TextView mtAuthStep8Fp,
            TextView mtAuthStep8Title, View twAuthStep8ButtonPositive, View twAuthStep8ButtonPositive2,
            ConstraintLayout viewAuthStep8ButtonPositive) {
        // The third argument is the count of observable fields the base ViewDataBinding tracks for
        // this layout, here 2.
        super(_bindingComponent, _root, 2);
        this.buttonSignIn12 = buttonSignIn12;
        this.edtAuthStep8Password = edtAuthStep8Password;
        this.loadingIndicator = loadingIndicator;
        this.mtAuthStep8Fp = mtAuthStep8Fp;
        this.mtAuthStep8Title = mtAuthStep8Title;
        this.twAuthStep8ButtonPositive = twAuthStep8ButtonPositive;
        this.twAuthStep8ButtonPositive2 = twAuthStep8ButtonPositive2;
        this.viewAuthStep8ButtonPositive = viewAuthStep8ButtonPositive;
    }

    public abstract void setSocialProvider(SocialProvider socialProvider);

    public abstract void setVerifyResponse(VerifyCustomerResponse verifyResponse);

    public abstract void setViewModel(AuthStepEightViewModel viewModel);

    /**
     * Inflates with the app-wide default DataBindingComponent. With attachToRoot false, root only
     * supplies layout parameters and the new view is not added to it.
     */
    public static AuthStepEightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AuthStepEightBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
