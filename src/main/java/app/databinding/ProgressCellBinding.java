/*
 * Renders one referee row of a referral progress list from a RefereeUiModel and sends its remind
 * tap to a RemindListener. setPrice stores the model and sets bit 1, setStock stores the listener
 * and sets bit 2, and invalidateAll sets bit 8. executeBindings redraws all texts, colours,
 * visibilities and the spend progress bar when bit 1 or bit 8 is present, and attaches the click
 * listener only on bit 8. Binding never reads the listener: onItemClick fetches both the model and
 * the listener at tap time.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.referee.model.RefereeUiModel;
import app.util.AppUtils;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import referral.RemindListener;

public final class ProgressCellBinding extends ProductDetailsBinding2 implements PositionClickListener.ClickCallback {
    /**
     * Lets mapBindings find the inner cell layout by id at slot 13; it is not kept as a field.
     */
    public static final SparseIntArray viewsWithIds;
    public final View bottomEmptyView;
    public final PositionClickListener clickListener;
    /**
     * Pending-work bits under this object's lock: 1 for the model, 2 for the listener, 8 for a
     * full refresh.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_inner_cell, 13);
    }

    public ProgressCellBinding(DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots: 0 is the root, 12 the bottom spacer and 13 the inner cell; the rest go
        // to the superclass constructor in its own order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewsWithIds));
    }

    private ProgressCellBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[9], (ProgressBar) bindings[11], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View bottomView = (View) bindings[12];
        this.bottomEmptyView = bottomView;
        bottomView.setTag(null);
        this.progressBar.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is passed back to onItemClick, which does not read it; this binding creates
        // only this one listener.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // callback.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId) {
        RefereeUiModel refereeUiModel = this.mPrice;
        RemindListener remindListener = this.mStock;
        // A tap does nothing unless both a model and a listener are set at that moment; then
        // onRemind receives the model's refereeId.
        if (!(remindListener == null || refereeUiModel == null)) {
            remindListener.onRemind(refereeUiModel.refereeId);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean hasLimitReached;
        String referralLimitFormatted;
        int progressMax;
        boolean winningLblNotVisible;
        String winningLabel;
        SpannableStringBuilder spanableTxt;
        boolean shouldShowBottomEmptyView;
        String infoIndicationHeading;
        int winningLabelTextColor;
        String spentText;
        boolean isWinningLblVisible;
        boolean isFirstItem;
        int limitTextColor;
        int winningLabelBackgroundColor;
        int progress;
        String heading;
        boolean isRemindVisible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RefereeUiModel refereeUiModel = this.mPrice;
        String refereeName = null;
        // Bits 1 and 8 form mask 9, so either a new model or a full refresh rebuilds every derived
        // value below.
        if ((dirtyFlags & 9) != 0) {
            String spentLimitText;
            String totalSpentParsed;
            String currencySymbol;
            double superReferralSpentLimit;
            double totalSpent;
            boolean isUserInQueue;
            if (refereeUiModel != null) {
                spentLimitText = refereeUiModel.superReferralSpentLimitTxt;
                isFirstItem = refereeUiModel.isFirstItem;
                superReferralSpentLimit = refereeUiModel.superReferralSpentLimit;
                referralLimitFormatted = refereeUiModel.referralLimitFormatted;
                winningLabel = refereeUiModel.winningLabel;
                spanableTxt = refereeUiModel.spanableTxt;
                isWinningLblVisible = refereeUiModel.isWinningLblVisible;
                isUserInQueue = refereeUiModel.isUserInQueue;
                isRemindVisible = refereeUiModel.isRemindVisible;
                totalSpentParsed = refereeUiModel.totalSpentParsed;
                hasLimitReached = refereeUiModel.hasLimitReached;
                totalSpent = refereeUiModel.totalSpent;
                refereeName = refereeUiModel.refereeName;
                heading = refereeUiModel.heading;
                shouldShowBottomEmptyView = refereeUiModel.shouldShowBottomEmptyView;
                infoIndicationHeading = refereeUiModel.infoIndicationHeading;
                currencySymbol = refereeUiModel.currencySymbol;
            } else {
                // A null model yields null texts, false flags and zero amounts, so the bar shows a
                // progress of 0 against a maximum of 0.
                hasLimitReached = false;
                totalSpent = 0.0d;
                spentLimitText = null;
                referralLimitFormatted = null;
                winningLabel = null;
                totalSpentParsed = null;
                spanableTxt = null;
                heading = null;
                refereeName = null;
                infoIndicationHeading = null;
                isWinningLblVisible = false;
                isUserInQueue = false;
                isRemindVisible = false;
                shouldShowBottomEmptyView = false;
                currencySymbol = null;
                isFirstItem = false;
                superReferralSpentLimit = 0.0d;
            }
            if ((dirtyFlags & 9) != 0) {
                // Bit 128 records a first item, and the heading-visibility check further down
                // reads it.
                if (isFirstItem) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                long queueFlags;
                if (isUserInQueue) {
                    dirtyFlags |= 512;
                    queueFlags = 2048;
                } else {
                    dirtyFlags |= 256;
                    queueFlags = 1024;
                }
                dirtyFlags |= queueFlags;
            }
            if ((dirtyFlags & 9) != 0) {
                long limitFlags;
                if (hasLimitReached) {
                    limitFlags = 32;
                } else {
                    limitFlags = 16;
                }
                dirtyFlags |= limitFlags;
            }
            // Casting a double to int drops the fraction and clamps values outside the int range.
            // For example, a limit of 499.99 gives a maximum of 499 and a spend of 250.7 gives a
            // progress of 250.
            progressMax = (int) superReferralSpentLimit;
            winningLblNotVisible = !isWinningLblVisible;
            // Queued users get grey text on grey_2; everyone else gets the filled progress colour
            // on the unfilled one.
            if (isUserInQueue) {
                winningLabelTextColor = ViewDataBinding.getColorFromResource(this.labelEight, R.color.grey_color);
            } else {
                winningLabelTextColor = ViewDataBinding.getColorFromResource(this.labelEight, R.color.referral_category_orders_progress_filled);
            }
            winningLabelBackgroundColor = ViewDataBinding.getColorFromResource(this.labelEight, isUserInQueue ? R.color.grey_2 : R.color.referral_category_total_orders_progress_unfilled);
            AppCompatTextView limitView = this.labelFour;
            int limitColorRes;
            // The limit text turns red once hasLimitReached is true and is black otherwise.
            if (hasLimitReached) {
                limitColorRes = R.color.red;
            } else {
                limitColorRes = R.color.black;
            }
            limitTextColor = ViewDataBinding.getColorFromResource(limitView, limitColorRes);
            progress = (int) totalSpent;
            // stringPlus writes a null as "null". A symbol "$", spend "250" and limit "500" give
            // "$ 250/500", while a null model gives "null null/null".
            spentText = Intrinsics.stringPlus(Intrinsics.stringPlus(currencySymbol + " ", totalSpentParsed) + "/", spentLimitText);
        } else {
            hasLimitReached = false;
            limitTextColor = 0;
            isFirstItem = false;
            progressMax = 0;
            heading = null;
            spentText = null;
            winningLabel = null;
            spanableTxt = null;
            progress = 0;
            isRemindVisible = false;
            shouldShowBottomEmptyView = false;
            winningLabelTextColor = 0;
            winningLabelBackgroundColor = 0;
            isWinningLblVisible = false;
            winningLblNotVisible = false;
            infoIndicationHeading = null;
            referralLimitFormatted = null;
        }
        // The model's flag is used only for a first item. For example, isFirstItem false sets bit
        // 64 instead of 128, so the value is false.
        boolean infoIndicationHeadingVisible = (dirtyFlags & 128) != 0 && refereeUiModel != null ? refereeUiModel.infoIndicationHeadingVisible : false;
        if ((dirtyFlags & 9) == 0 || !isFirstItem) {
            infoIndicationHeadingVisible = false;
        }
        // Views change only in this branch, so setStock alone (bit 2) changes nothing on screen.
        if ((dirtyFlags & 9) != 0) {
            AppUtils.setHiddenIf(this.titleView, isRemindVisible);
            AppUtils.setHiddenIf(this.bottomEmptyView, shouldShowBottomEmptyView);
            // The maximum is set before the progress, so the new progress is checked against the
            // new limit rather than the old one.
            this.progressBar.setMax(progressMax);
            this.progressBar.setProgress(progress);
            AppUtils.setHiddenIf(this.progressBar, isRemindVisible);
            TextViewBindingAdapter.setText(this.labelOne, heading);
            AppUtils.setHidden(this.labelOne, isFirstItem);
            TextViewBindingAdapter.setText(this.labelTwo, infoIndicationHeading);
            AppUtils.setHiddenIf(this.labelTwo, infoIndicationHeadingVisible);
            AppUtils.setHidden(this.labelThree, hasLimitReached);
            this.labelFour.setTextColor(limitTextColor);
            this.labelFour.setText(referralLimitFormatted);
            TextViewBindingAdapter.setText(this.labelFive, refereeName);
            TextViewBindingAdapter.setText(this.labelSix, spentText);
            AppUtils.setHiddenIf(this.labelSix, isRemindVisible);
            AppUtils.setHiddenIf(this.labelSeven, isRemindVisible);
            AppUtils.setHiddenIf(this.labelEight, isWinningLblVisible);
            // A new ColorDrawable is created on each pass and replaces this label's earlier
            // background.
            this.labelEight.setBackground(new ColorDrawable(winningLabelBackgroundColor));
            TextViewBindingAdapter.setText(this.labelEight, winningLabel);
            this.labelEight.setTextColor(winningLabelTextColor);
            AppUtils.setHidden(this.labelNine, winningLblNotVisible);
            TextViewBindingAdapter.setText(this.labelNine, spanableTxt);
        }
        // The listener reads the model and listener at tap time, so attaching it once per full
        // refresh is enough.
        if ((dirtyFlags & 8) != 0) {
            this.labelSeven.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so changes inside the model
        // show only after setPrice or invalidateAll.
        return false;
    }

    @Override
    public void setPrice(RefereeUiModel refereeUiModel) {
        this.mPrice = refereeUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 39 is the id that setVariable maps to setPrice.
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setStock(RemindListener remindListener) {
        this.mStock = remindListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 33 is the id that setVariable maps to setStock; the new listener takes effect on the
        // next tap, even without a rebind.
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 39 and 33 return false without touching either variable.
        if (39 == variableId) {
            setPrice((RefereeUiModel) variable);
        } else if (33 == variableId) {
            setStock((RemindListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
