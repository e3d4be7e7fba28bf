/*
 * Abstract data-binding contract for the rewards progress screen. It exposes a claim button, two
 * progress bars and a rewards list, plus two included bindings, each also reachable under a second
 * field name. It holds the progress state, the view model, the current and target points and a
 * label for a concrete subclass to bind. The inflate method builds the binding from
 * fragment_rewards_progress.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel;

import app.rewards.RewardProgressAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class RewardsProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final AppCompatButton claimButton;
    /**
     * An included text layout with its own binding; the remainingStepsLayout field points to the
     * same object.
     */
    public final SimpleTextBinding2 header;
    public final ConstraintLayout container;
    /**
     * An included progress-and-text layout; the noReferralLayout field points to the same object.
     */
    public final ProgressTextBinding progressBinding;
    // The same included bindings under the names RewardsProgressBinding2 reads.
    public final SimpleTextBinding2 remainingStepsLayout;
    public final ProgressTextBinding noReferralLayout;
    public final ProgressBar progressBar;
    public final ProgressBar secondaryProgressBar;
    public final RecyclerView rewardsList;

    /**
     * Layout variables set through the abstract setters; the points values are boxed and may be
     * null.
     */
    public RewardProgressAdapter progressState;
    public RewardsProgressViewModel viewModel;
    public Integer currentPoints;
    public Integer targetPoints;
    public String label;

    static {
        DEFAULT_ID = 0;
    }

    public RewardsProgressBinding(Object _bindingComponent, View _root
        , AppCompatButton claimButton
        , SimpleTextBinding2 header
        , ConstraintLayout container
        , ProgressTextBinding progressBinding
        , ProgressBar progressBar
        , ProgressBar secondaryProgressBar
        , RecyclerView rewardsList
    ) {
        // Reserves five local observable-field slots for the concrete subclass to register.
        super(_bindingComponent, _root, 5);
        this.claimButton = claimButton;
        this.header = header;
        this.container = container;
        this.progressBinding = progressBinding;
        // These two assignments alias the included bindings rather than creating new ones, so a
        // change made through either name affects the same views.
        this.remainingStepsLayout = header;
        this.noReferralLayout = progressBinding;
        this.progressBar = progressBar;
        this.secondaryProgressBar = secondaryProgressBar;
        this.rewardsList = rewardsList;
    }
    public abstract void setProgressState(RewardProgressAdapter ProgressState);
    public abstract void setViewModel(RewardsProgressViewModel ViewModel);
    public abstract void setCurrentPoints(Integer CurrentPoints);
    public abstract void setTargetPoints(Integer TargetPoints);
    public abstract void setLabel(String Label);

    /**
     * Inflates fragment_rewards_progress with the default binding component.
     */
    public static RewardsProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RewardsProgressBinding>inflateInternal(inflater, R.layout.fragment_rewards_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
