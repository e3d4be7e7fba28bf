/*
 * Binds a rewards-in-progress UI model and a milestone adapter into a card with a progress
 * indicator, a title, a milestone list, and summary, name and points texts. Setters and
 * invalidateAll() set dirty bits under the lock and request a rebind. executeBindings() reads the
 * model, derives two title strings from the order counts and pushes the values into the views. The
 * adapter is attached only when it or a full rebind is pending, while model changes resubmit the
 * milestone list to the same RecyclerView.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingTags;
import com.melvotra.shop.R;
import com.melvotra.shop.data.RewardMiletone;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import app.shop.model.RewardsInProgressUIModel;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.rewards.RewardsMilestoneAdapter;
import ui.binding.TextViewBindings;

import java.util.List;

/**
 * Binds a RewardsInProgressUIModel (viewModel) and a RewardsMilestoneAdapter (state) into the
 * milestone card. dirtyFlags bits: 1 = view model, 2 = adapter, 4 = full rebind; bits 8 and 16
 * exist only inside executeBindings().
 */
public final class RewardMilestoneBinding extends ProgressListBinding {
    public long dirtyFlags = -1;

    public RewardMilestoneBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root ConstraintLayout, and 1 to 6 are the bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private RewardMilestoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearProgressIndicator) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) bindings[4];
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String pointsText;
        String rewardPoints;
        SpannableStringBuilder summary;
        List<RewardMiletone> milestones;
        String lastName;
        int totalOrders;
        String firstName;
        String nameText = null;
        long flags;
        // Snapshots and resets the dirty bits under the lock; bits 8 and 16 are added later to
        // this local copy only.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RewardsInProgressUIModel rewardsInProgressUIModel = this.viewModel;
        RewardsMilestoneAdapter rewardsMilestoneAdapter = this.state;
        int targetOrders = 0;
        // 5 means view model or full rebind. With a null model, the texts and list become null,
        // the counts 0 and completed false.
        long viewModelFlags = flags & 5;
        boolean completed = false;
        if (viewModelFlags != 0) {
            if (rewardsInProgressUIModel != null) {
                completed = rewardsInProgressUIModel.challengeCompleted;
                summary = rewardsInProgressUIModel.infoMessage;
                targetOrders = rewardsInProgressUIModel.targetOrders;
                milestones = rewardsInProgressUIModel.rewardMilestones;
                firstName = rewardsInProgressUIModel.firstName;
                totalOrders = rewardsInProgressUIModel.totalOrders;
                lastName = rewardsInProgressUIModel.lastName;
                rewardPoints = rewardsInProgressUIModel.pointsString;
            } else {
                firstName = null;
                summary = null;
                milestones = null;
                lastName = null;
                rewardPoints = null;
                totalOrders = 0;
            }
            // Bit 4 selects the completed title, bit 3 the progress title
            if ((flags & 5) != 0) {
                flags = completed ? flags | 16 : flags | 8;
            }
            // Both strings are built from the model on every model or full-rebind pass, including
            // when the model is null.
            nameText = this.countText.getResources().getString(R.string.format_name, firstName, lastName);
            pointsText = this.footerText.getResources().getString(R.string.reward_points, rewardPoints);
        } else {
            pointsText = null;
            summary = null;
            milestones = null;
            totalOrders = 0;
        }
        // 6 means adapter or full rebind.
        long stateFlags = flags & 6;
        // For 3 of 10 orders, the progress title formats (3, 10); the completed title formats the
        // target twice, (10, 10). Each is built only when its bit was added above.
        String title = (flags & 8) != 0 ? this.titleText.getResources().getString(R.string.total_by_target_orders, Integer.valueOf(totalOrders), Integer.valueOf(targetOrders)) : null;
        String completedTitle = (flags & 16) != 0 ? this.titleText.getResources().getString(R.string.milestone_completed_target, Integer.valueOf(targetOrders), Integer.valueOf(targetOrders)) : null;
        long bindFlags = flags & 5;
        if (bindFlags != 0) {
            // Picks the title whose bit was set above; the other one is null.
            title = completed ? completedTitle : title;
        } else {
            title = null;
        }
        if (bindFlags != 0) {
            // setMax comes before setProgress so the new progress is not clamped to an older,
            // smaller max.
            this.progressIndicator.setMax(targetOrders);
            this.progressIndicator.setProgress(totalOrders);
            TextViewBindings.setTextIfChanged(this.titleText, title);
            // Milestones go to the RecyclerView through submitItems; in a full rebind this runs
            // before attachAdapter below.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, milestones);
            TextViewBindings.setTextIfChanged(this.emptyText, summary);
            TextViewBindings.setTextIfChanged(this.countText, nameText);
            TextViewBindings.setTextIfChanged(this.footerText, pointsText);
        }
        if (stateFlags != 0) {
            // Runs only for an adapter change or a full rebind, so a model change alone leaves the
            // attached adapter in place.
            RecyclerViewExtensionsKt.attachAdapter(this.recyclerView, rewardsMilestoneAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit 4 is in both masks, 5 and 6, so all views and the adapter are
            // refreshed.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setState(RewardsMilestoneAdapter rewardsMilestoneAdapter) {
        this.state = rewardsMilestoneAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 4 and 39 are the ids setVariable() routes to setState() and setViewModel().
        notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(RewardsInProgressUIModel rewardsInProgressUIModel) {
        this.viewModel = rewardsInProgressUIModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setState((RewardsMilestoneAdapter) variable);
        } else if (39 == variableId) {
            setViewModel((RewardsInProgressUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
