/*
 * Declares the abstract binding for fragment_social_rewards with two progress bars, a RecyclerView
 * and a SocialRewardsViewModel variable. inflate() builds the concrete subclass through
 * inflateInternal, and setViewModel(), implemented there, supplies the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class SocialRewardsBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    /**
     * Public and writable; assigning it directly does not call setViewModel().
     */
    public SocialRewardsViewModel viewModel;

    public final ProgressBar loadingBar;
    public final ProgressBar refreshBar;
    public final RecyclerView rewardsList;

    public SocialRewardsBinding(Object _bindingComponent, View _root,
            ProgressBar loadingBar, ProgressBar refreshBar, RecyclerView rewardsList) {
        // Reserves three observed local field slots in the base class.
        super(_bindingComponent, _root, 3
              );
        this.loadingBar = loadingBar;
        this.refreshBar = refreshBar;
        this.rewardsList = rewardsList;
    }

    public abstract void setViewModel(SocialRewardsViewModel viewModel);

    public static SocialRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SocialRewardsBinding>inflateInternal(inflater, R.layout.fragment_social_rewards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
