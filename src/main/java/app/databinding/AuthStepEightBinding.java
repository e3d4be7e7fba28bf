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

/**
 * Abstract binding for an OTP step: code input, continue button and progress bar, with the social
 * provider and verify response as extra variables.
 */
public abstract class AuthStepEightBinding extends ViewDataBinding {
    public static final int NONE;
    public final Button continueButton;
    public final EditText otpInput;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View firstDivider;
    public final View secondDivider;
    public final ConstraintLayout rootLayout;
    public SocialProvider socialProvider;
    public VerifyCustomerResponse verifyResponse;
    public AuthStepEightViewModel viewModel;

    static {
        NONE = 0;
    }

    public AuthStepEightBinding(Object _bindingComponent, View _root,
            Button continueButton, EditText otpInput, ProgressBar progressBar, TextView titleView,
            TextView subtitleView, View firstDivider, View secondDivider,
            ConstraintLayout rootLayout) {
        // Two observable fields are tracked, so their changes reach onFieldChange in the subclass
        // without a setter call.
        super(_bindingComponent, _root, 2);
        this.continueButton = continueButton;
        this.otpInput = otpInput;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.rootLayout = rootLayout;
    }

    public abstract void setSocialProvider(SocialProvider socialProvider);

    public abstract void setVerifyResponse(VerifyCustomerResponse verifyResponse);

    public abstract void setViewModel(AuthStepEightViewModel viewModel);

    public static AuthStepEightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AuthStepEightBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
