/*
 * Abstract binding for the onboarding step-seven layout. It holds a continue button, a progress
 * bar, a title and two ConstraintLayouts, plus view model, provider and response variables set
 * through abstract setters. The 2 passed to ViewDataBinding is the number of observed fields a
 * subclass may register. inflate builds it from R.layout.fragment_onboarding_step_7 with the
 * default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepSevenViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class SocialAuthBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button continueButton;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final ConstraintLayout socialLayout;
    public final ConstraintLayout contentLayout;

    public AuthStepSevenViewModel viewModel;
    public SocialProvider provider;
    public VerifyCustomerResponse response;

    static {
        DEFAULT_VALUE = 0;
    }

    public SocialAuthBinding(Object _bindingComponent, View _root, Button continueButton, ProgressBar progressBar, TextView titleText, ConstraintLayout socialLayout, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, 2);
        this.continueButton = continueButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.socialLayout = socialLayout;
        this.contentLayout = contentLayout;

    }




    public abstract void setViewModel(AuthStepSevenViewModel viewModel);
    public abstract void setProvider(SocialProvider provider);
    public abstract void setResponse(VerifyCustomerResponse response);

    /**
     * inflateInternal returns the binding the data binding runtime creates for this layout, typed
     * as this class; attachToRoot follows LayoutInflater.
     */
    public static SocialAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SocialAuthBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_7, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
