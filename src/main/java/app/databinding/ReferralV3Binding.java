/*
 * Binding base holding a submit button and the root ConstraintLayout, bound to a
 * ReferralV3ViewModel through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;

public abstract class ReferralV3Binding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton submitButton;
    public ReferralV3ViewModel mViewModel;

    public ReferralV3Binding(Object _bindingComponent, View _root
        , AppCompatButton submitButton
        , ConstraintLayout rootLayout
    ) {
        // No observable slots are reserved here; the button comes first among the view parameters.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(ReferralV3ViewModel ViewModel);
}
