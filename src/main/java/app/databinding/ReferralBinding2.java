/*
 * Binding base for the fragment_refer_friend layout: apply and share buttons and three texts for
 * the code, the summary and the referral message, bound to a ReferralViewModel. inflate builds it
 * with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.referral.ReferralViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ReferralBinding2 extends ViewDataBinding {
    public static final int UNSET = 0;
    public final TextView tvCode;
    public final Button applyReferral;
    public final Button shareReferral;
    public final TextView summarryReferral;
    public final TextView referralText;
    public ReferralViewModel viewModel;

    /**
     * The parameters come in a different order from the fields (the buttons, then referralText,
     * summarryReferral and tvCode), so callers must pass the views in this order.
     */
    public ReferralBinding2(Object _bindingComponent, View _root
        , Button applyReferral
        , Button shareReferral
        , TextView referralText
        , TextView summarryReferral
        , TextView tvCode
    ) {
        // Two observable slots let the concrete binding register two observable values.
        super(_bindingComponent, _root, 2);
        this.tvCode = tvCode;
        this.applyReferral = applyReferral;
        this.shareReferral = shareReferral;
        this.summarryReferral = summarryReferral;
        this.referralText = referralText;
    }
    public abstract void setViewModel(ReferralViewModel ViewModel);

    public static ReferralBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReferralBinding2>inflateInternal(inflater, R.layout.fragment_refer_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
