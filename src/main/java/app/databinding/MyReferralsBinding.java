/*
 * Holds the views of the my-referrals fragment: two lists, a header, three text views, an empty
 * view, a divider and two included StringValueBinding sections. A subclass binds a
 * MyReferralViewModel and the two list adapters, with five observed-field slots reserved, and
 * inflate builds it from fragment_my_referrals.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.referral.ui2.ReferralAdapter;
import app.rewards.RewardProgressAdapter;
import com.melvotra.shop.referral.myreferrals.MyReferralViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class MyReferralsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final View divider;
    public final View emptyView;
    /**
     * Included sections, each with its own binding and a single String variable.
     */
    public final StringValueBinding firstSection;
    public final StringValueBinding secondSection;
    public final TextView header;
    public final RecyclerView list;
    public final RecyclerView rewardsList;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public ReferralAdapter listAdapter;
    public RewardProgressAdapter rewardsAdapter;
    public MyReferralViewModel viewModel;

    public abstract void setListAdapter(ReferralAdapter referralAdapter);

    public abstract void setRewardsAdapter(RewardProgressAdapter rewardProgressAdapter);

    public abstract void setViewModel(MyReferralViewModel myReferralViewModel);

    public MyReferralsBinding(Object bindingComponent, View root, View emptyView, View divider, RecyclerView list, RecyclerView rewardsList, TextView header, StringValueBinding firstSection, StringValueBinding secondSection, TextView textView, TextView textView2, TextView textView3) {
        // Five observed-field slots for the subclass.
        super(bindingComponent, root, 5);
        this.emptyView = emptyView;
        this.divider = divider;
        this.list = list;
        this.rewardsList = rewardsList;
        this.header = header;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Uses the default DataBindingComponent; the result is typed through the generic argument, so
     * fragment_my_referrals must be a layout whose binding is this class.
     */
    public static MyReferralsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyReferralsBinding>inflateInternal(inflater, R.layout.fragment_my_referrals, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
