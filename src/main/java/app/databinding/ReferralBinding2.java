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
    public final TextView codeView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public ReferralViewModel viewModel;

    public ReferralBinding2(Object _bindingComponent, View _root
        , Button primaryButton
        , Button secondaryButton
        , TextView titleView
        , TextView subtitleView
        , TextView codeView
    ) {
        // Two local field slots, ids 0 and 1. Order is primary and secondary button, then title,
        // subtitle and code; same-typed neighbours swap without a compile error.
        super(_bindingComponent, _root, 2);
        this.codeView = codeView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setViewModel(ReferralViewModel ViewModel);

    public static ReferralBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReferralBinding2>inflateInternal(inflater, R.layout.fragment_refer_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
