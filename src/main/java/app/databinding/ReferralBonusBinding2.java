/*
 * Binds a referral bonus and the increase-rewards view model into a progress card with a
 * requirement title, a progress label, a remaining label, a progress bar and an included
 * bonus-amount binding. Setters and invalidateAll() set dirty bits under the lock and request a
 * rebind. executeBindings() snapshots the bits and chooses which groups of views to refresh by
 * masking them. The labels are built through the view model's formatAmount() and resourceProvider,
 * using the currency code and precision of whatever ReferralBonus its referralBonus currently
 * holds. The included binding gets the same view model and bonus and is executed at the end of
 * every pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.data.ReferralBonus;
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel;
import app.warning2.Event;
import app.warning2.ResourceProvider;
import ui.binding.TextViewBindings;
import app.util.AppUtils;

/**
 * Binds one ReferralBonus.Bonus and the IncreaseRewardsViewModel into a progress card with an
 * included bonus-amount layout. dirtyFlags bits: 1 = tracked field 0 changed, 2 = bonus set, 4 =
 * view model set, 8 = full rebind from invalidateAll().
 */
public final class ReferralBonusBinding2 extends IncreaseRewardsBinding2 {
    /**
     * Tells mapBindings that one slot holds the binding of an included layout rather than a plain
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        // Parent slot 0, the root layout, includes layout_increase_bonus_amount_view, whose
        // binding lands in slot 5 of the six-slot array.
        includedLayouts.setIncludes(0, new String[]{"layout_increase_bonus_amount_view"}, new int[]{5}, new int[]{R.layout.layout_increase_bonus_amount_view});
    }

    public ReferralBonusBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private ReferralBonusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the included layout's binding, passed as the progress container; slots 1 to 4
        // are the plain views.
        super(bindingComponent, root, (TextView) bindings[1], (IncreaseRewardsBinding) bindings[5], (ProgressBar) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.titleText.setTag(null);
        // The included layout reports its changes to this binding
        ViewDataBinding viewDataBinding = this.progressContainer;
        if (viewDataBinding != null) {
            this.setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.amountText.setTag(null);
        this.percentText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String remainingLabel;
        String progressLabel;
        boolean notCompleted;
        int progress;
        int maxProgress;
        long flags;
        // Takes and clears all dirty bits at once, so bits set by a setter during this pass start
        // another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReferralBonus.Bonus bonus = this.bonus;
        IncreaseRewardsViewModel increaseRewardsViewModel = this.viewModel;
        String requirementLabel = null;
        // 14 = 2 | 4 | 8, meaning bonus, view model or full rebind. Bit 1 from onFieldChange() is
        // in none of the masks below, so such a pass only runs the included binding.
        long textFlags = flags & 14;
        if (textFlags != 0) {
            // 10 means bonus or full rebind. A null bonus yields zero progress and notCompleted
            // true. The double current value is truncated, so 3.7 becomes progress 3.
            if ((flags & 10) != 0) {
                boolean completed;
                double currentValue;
                if (bonus != null) {
                    completed = bonus.getCompleted();
                    currentValue = bonus.getCurrentValue();
                    maxProgress = bonus.getValue();
                } else {
                    currentValue = 0.0;
                    completed = false;
                    maxProgress = 0;
                }
                notCompleted = !completed;
                progress = (int) currentValue;
            } else {
                notCompleted = false;
                maxProgress = 0;
                progress = 0;
            }
            if (increaseRewardsViewModel != null) {
                // Throws when bonus is null, so once the view model is set, the bonus must also be
                // set before a pass runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bonus, "item");
                // Each of the three label blocks rereads referralBonus. When it holds no event, or
                // the event has no content, the currency code is empty and the precision is 0.
                Event amountEvent = (Event) increaseRewardsViewModel.referralBonus.getValue();
                ReferralBonus amountBonus;
                String amountCurrency;
                int amountPrecision;
                if (amountEvent != null && (amountBonus = (ReferralBonus) amountEvent.content) != null) {
                    amountCurrency = amountBonus.getCurrencyCode();
                    amountPrecision = amountBonus.getCurrencyPrecision();
                } else {
                    amountCurrency = "";
                    amountPrecision = 0;
                }
                // TOTAL_SPENT gives currency, a space, the formatted current value, " / " and the
                // formatted target. Other types give the truncated count over the target, so
                // current 2.9 and target 5 give "2 / 5".
                if (bonus.getType() == ReferralBonus.Bonus.BonusType.TOTAL_SPENT) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(amountCurrency);
                    builder.append(' ');
                    builder.append(increaseRewardsViewModel.formatAmount(String.valueOf(bonus.getCurrentValue()), amountPrecision));
                    builder.append(" / ");
                    builder.append(increaseRewardsViewModel.formatAmount(String.valueOf(bonus.getValue()), amountPrecision));
                    progressLabel = builder.toString();
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append((int) bonus.getCurrentValue());
                    builder.append(" / ");
                    builder.append(bonus.getValue());
                    progressLabel = builder.toString();
                }
                Event remainingEvent = (Event) increaseRewardsViewModel.referralBonus.getValue();
                ReferralBonus remainingBonus;
                String remainingCurrency;
                int remainingPrecision;
                if (remainingEvent != null && (remainingBonus = (ReferralBonus) remainingEvent.content) != null) {
                    remainingCurrency = remainingBonus.getCurrencyCode();
                    remainingPrecision = remainingBonus.getCurrencyPrecision();
                } else {
                    remainingCurrency = "";
                    remainingPrecision = 0;
                }
                // A completed bonus shows the formatted credit amount. Otherwise the label shows
                // target minus current: target 5 and current 2.0 give 3 remaining orders or
                // categories, while TOTAL_SPENT formats the double difference with the currency
                // precision.
                if (bonus.getCompleted()) {
                    remainingLabel = increaseRewardsViewModel.resourceProvider.getFormattedString(R.string.increase_bonus_amount_txt, remainingCurrency, increaseRewardsViewModel.formatAmount(String.valueOf(bonus.getAlcCredit()), remainingPrecision));
                } else {
                    switch (bonus.getType()) {
                        case TOTAL_SPENT: {
                            ResourceProvider resourceProvider = increaseRewardsViewModel.resourceProvider;
                            Object[] args = new Object[2];
                            args[0] = remainingCurrency;
                            args[1] = increaseRewardsViewModel.formatAmount(String.valueOf(bonus.getValue() - bonus.getCurrentValue()), remainingPrecision);
                            remainingLabel = resourceProvider.getFormattedString(R.string.amount_remaining, args);
                            break;
                        }
                        case TOTAL_ORDER:
                            remainingLabel = increaseRewardsViewModel.resourceProvider.getFormattedString(R.string.orders_remaining, Integer.valueOf((int) (bonus.getValue() - bonus.getCurrentValue())));
                            break;
                        case ALLOWED_CATEGORIES:
                            remainingLabel = increaseRewardsViewModel.resourceProvider.getFormattedString(R.string.categories_remaining, Integer.valueOf((int) (bonus.getValue() - bonus.getCurrentValue())));
                            break;
                        // Any bonus type not named above uses the super-referral wording.
                        default:
                            remainingLabel = increaseRewardsViewModel.resourceProvider.getFormattedString(R.string.super_referral_remaining, Integer.valueOf((int) (bonus.getValue() - bonus.getCurrentValue())));
                            break;
                    }
                }
                Event requirementEvent = (Event) increaseRewardsViewModel.referralBonus.getValue();
                ReferralBonus requirementBonus;
                String requirementCurrency;
                int requirementPrecision;
                if (requirementEvent != null && (requirementBonus = (ReferralBonus) requirementEvent.content) != null) {
                    requirementCurrency = requirementBonus.getCurrencyCode();
                    requirementPrecision = requirementBonus.getCurrencyPrecision();
                } else {
                    requirementCurrency = "";
                    requirementPrecision = 0;
                }
                // The requirement title states the target value in the wording for the bonus type,
                // with currency formatting only for TOTAL_SPENT.
                switch (bonus.getType()) {
                    case TOTAL_SPENT:
                        requirementLabel = increaseRewardsViewModel.resourceProvider.getFormattedString(R.string.spend_threshold_txt, requirementCurrency, increaseRewardsViewModel.formatAmount(String.valueOf(bonus.getValue()), requirementPrecision));
                        break;
                    case TOTAL_ORDER:
                        requirementLabel = increaseRewardsViewModel.resourceProvider.getFormattedString(R.string.complete_orders_required, Integer.valueOf(bonus.getValue()));
                        break;
                    case ALLOWED_CATEGORIES:
                        requirementLabel = increaseRewardsViewModel.resourceProvider.getFormattedString(R.string.order_categories_required, Integer.valueOf(bonus.getValue()));
                        break;
                    default:
                        requirementLabel = increaseRewardsViewModel.resourceProvider.getFormattedString(R.string.super_referral_required, Integer.valueOf(bonus.getValue()));
                        break;
                }
            } else {
                // Without a view model no labels are built. requirementLabel keeps its initial
                // null, so all three texts are cleared.
                progressLabel = null;
                remainingLabel = null;
            }
        } else {
            notCompleted = false;
            progress = 0;
            progressLabel = null;
            remainingLabel = null;
            maxProgress = 0;
        }
        // titleText shows the requirement, amountText the progress label and percentText the
        // remaining label.
        if (textFlags != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, requirementLabel);
            TextViewBindings.setTextIfChanged(this.amountText, progressLabel);
            TextViewBindings.setTextIfChanged(this.percentText, remainingLabel);
        }
        // 12 means view model or full rebind; this forwards the view model into the included
        // binding.
        if ((flags & 12) != 0) {
            this.progressContainer.setViewModel(increaseRewardsViewModel);
        }
        if ((flags & 10) != 0) {
            this.progressContainer.setBonus(bonus);
            // Progress bar and amountText visibility both follow notCompleted through
            // AppUtils.setHiddenIf. setMax runs before setProgress because ProgressBar clamps
            // progress to the current max.
            AppUtils.setHiddenIf(this.progressBar, notCompleted);
            this.progressBar.setMax(maxProgress);
            this.progressBar.setProgress(progress);
            AppUtils.setHiddenIf(this.amountText, notCompleted);
        }
        // Runs the included binding's pending work in this same pass, after its variables were set
        // above.
        executeBindingsOn(this.progressContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included binding has unapplied changes, even if this
        // binding's own bits are clear.
        return this.progressContainer.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which every mask in
            // executeBindings() includes.
            this.dirtyFlags = 8;
        }
        // The included binding is sent through invalidateAll() as well, so a full rebind covers both.
        this.progressContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is tracked. A change with field id 0 sets bit 1 and returns true; any
        // other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setBonus(ReferralBonus.Bonus bonus) {
        this.bonus = bonus;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 9 and 90 are the variable ids that setVariable() maps to setBonus() and setViewModel().
        notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(IncreaseRewardsViewModel increaseRewardsViewModel) {
        this.viewModel = increaseRewardsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for either id throws ClassCastException; other ids return
        // false.
        if (9 == variableId) {
            setBonus((ReferralBonus.Bonus) variable);
        } else if (90 == variableId) {
            setViewModel((IncreaseRewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
