/*
 * Abstract binding for the referrals screen layout. It holds the root ConstraintLayout, two
 * included-layout bindings, two progress bars and the referral list, plus four variables set
 * through abstract setters. The 5 passed to ViewDataBinding is the number of observed fields a
 * subclass can register. inflate builds it from R.layout.fragment_referrals_v3 with the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import referral.ReferralAdapter;
import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ReferralBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;
    /**
     * Included layouts appear as their own binding objects, so their views are reached through
     * these two fields.
     */
    public final ReferralV3Binding headerBinding;
    public final ProgressTextBinding contentBinding;
    public final ProgressBar loadingBar;
    public final ProgressBar refreshBar;
    public final RecyclerView referralList;

    /**
     * Holds a ReferralAdapter, which is set through setReferralStats.
     */
    public ReferralAdapter referralStats;
    public Integer referralCount;
    public Integer pendingCount;
    public ReferralV3ViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ReferralBinding4(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ReferralV3Binding headerBinding, ProgressTextBinding contentBinding, ProgressBar loadingBar, ProgressBar refreshBar, RecyclerView referralList) {
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.loadingBar = loadingBar;
        this.refreshBar = refreshBar;
        this.referralList = referralList;

    }




    public abstract void setReferralStats(ReferralAdapter referralStats);
    public abstract void setReferralCount(Integer referralCount);
    public abstract void setPendingCount(Integer pendingCount);
    public abstract void setViewModel(ReferralV3ViewModel viewModel);

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    public static ReferralBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReferralBinding4>inflateInternal(inflater, R.layout.fragment_referrals_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
