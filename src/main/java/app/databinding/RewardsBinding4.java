/*
 * Holds the rewards screen's back button, TabLayout, title and balance text views, plus the bound
 * RewardsViewModel set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.rewards.RewardsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class RewardsBinding4 extends ViewDataBinding {
    public static final int NONE;
    public final ImageView backButton;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView balanceView;
    public RewardsViewModel viewModel;

    static {
        NONE = 0;
    }

    public RewardsBinding4(Object _bindingComponent, View _root,
            ImageView backButton, TabLayout tabLayout, TextView titleView, TextView balanceView) {
        // Registers four observable fields with the base class.
        super(_bindingComponent, _root, 4);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.balanceView = balanceView;
    }

    public abstract void setViewModel(RewardsViewModel viewModel);
}
