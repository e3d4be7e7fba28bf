package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.rewards.RedeemButton;
import com.melvotra.shop.rewards.RewardsVoucher;
import com.google.android.material.card.MaterialCardView;

import app.currency.CurrencyFormatter;
import app.util.AppUtils;
import binding.BindingTags;
import app.shop.support.Utils;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.TextViewBindings;

public final class RewardVoucherItemBinding extends RewardsVoucherBinding4 {

    // Dirty bits: 1 voucher, 2 currency formatter, 4 rebind all.
    public long dirtyFlags = -1;

    public RewardVoucherItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array. All seven views are found by their layout tags, so
        // no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private RewardVoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (ProgressBar) bindings[4], (RedeemButton) bindings[6], (TextView) bindings[2]);
        this.amountView.setTag((Object) null);
        this.expiryView.setTag((Object) null);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        this.morePointsView.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.redeemButton.setTag((Object) null);
        this.statusView.setTag((Object) null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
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
            // Bit 4 is in both masks, so a full rebind refreshes every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setProductGroup(CurrencyFormatter productGroup) {
        this.productGroup = productGroup;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setVoucher(RewardsVoucher voucher) {
        this.voucher = voucher;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean unlocked;
        String amount;
        String morePoints;
        boolean locked;
        String expiryText;
        int progress;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RewardsVoucher rewardsVoucher = this.voucher;
        CurrencyFormatter currencyFormatter = this.productGroup;
        // Mask 7 covers all three bits, and mask 5 covers the voucher and the full rebind. For
        // example, setProductGroup alone gives flags 2. Then 2 & 7 is 2, so unlocked is read again
        // and the button is restyled, while 2 & 5 is 0, so the text views are left as they are.
        long anyDirty = flags & 7;
        if (anyDirty != 0) {
            // A null voucher counts as not unlocked.
            unlocked = rewardsVoucher != null ? rewardsVoucher.isUnLocked() : false;
            long voucherDirty = flags & 5;
            if (voucherDirty != 0) {
                // locked is used only on a voucher pass. In every other case it stays false and is
                // never read.
                locked = !unlocked;
            } else {
                locked = false;
            }
            if (voucherDirty != 0) {
                String rewardPoints;
                String expiry;
                if (rewardsVoucher != null) {
                    progress = rewardsVoucher.getProgress();
                    amount = rewardsVoucher.getFormattedNumberWithCurrency();
                    rewardPoints = rewardsVoucher.getFormattedRewardPints();
                    String rawExpiry = rewardsVoucher.getExpiry();
                    // A null or empty expiry is not parsed. It stays null and goes into the
                    // expire_on string as a null argument.
                    if (rawExpiry == null || rawExpiry.length() == 0) {
                        expiry = null;
                    } else {
                        // The date is reformatted with a pattern of day, short month name and
                        // four-digit year.
                        expiry = Utils.INSTANCE.formatDate(rewardsVoucher.getExpiry(), "d MMM yyyy");
                    }
                } else {
                    amount = null;
                    progress = 0;
                    rewardPoints = null;
                    expiry = null;
                }
                // Both strings come from resources, with the formatted value as their only format
                // argument.
                morePoints = this.morePointsView.getResources().getString(R.string.more_points, new Object[]{rewardPoints});
                expiryText = this.expiryView.getResources().getString(R.string.expire_on, new Object[]{expiry});
            } else {
                morePoints = null;
                expiryText = null;
                progress = 0;
                amount = null;
            }
        } else {
            morePoints = null;
            expiryText = null;
            unlocked = false;
            progress = 0;
            amount = null;
            locked = false;
        }
        if ((flags & 5) != 0) {
            TextViewBindings.setTextIfChanged(this.amountView, amount);
            TextViewBindings.setTextIfChanged(this.expiryView, expiryText);
            // Expiry and status show once unlocked. Points-needed text and progress bar show
            // while locked, so on a voucher pass only one group shows.
            AppUtils.setHiddenIf(this.expiryView, unlocked);
            TextViewBindings.setTextIfChanged(this.morePointsView, morePoints);
            AppUtils.setHiddenIf(this.morePointsView, locked);
            AppUtils.setHiddenIf(this.progressBar, locked);
            this.progressBar.setProgress(progress);
            AppUtils.setHiddenIf(this.statusView, unlocked);
        }
        // These checks throw when the voucher or the formatter is still null. Both must be set
        // before any pass with a pending bit runs, and that includes the first full rebind.
        if (anyDirty != 0) {
            RedeemButton redeemButton = this.redeemButton;
            Intrinsics.checkNotNullParameter(redeemButton, "<this>");
            Intrinsics.checkNotNullParameter(rewardsVoucher, "voucher");
            Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
            // An unlocked voucher gets an enabled button showing its points string in green with
            // no left drawable. A locked one gets a disabled button with the locked label in gray
            // and the left drawable.
            redeemButton.setEnabled(unlocked);
            if (unlocked) {
                String points = rewardsVoucher.getPointsString();
                redeemButton.setText(redeemButton.getResources().getString(R.string.redeem_for, new Object[]{points}));
                redeemButton.setTextColor(redeemButton.getResources().getColor(R.color.green));
                redeemButton.setLeftDrawable(false);
            } else {
                redeemButton.setText(redeemButton.getContext().getString(R.string.label_locked));
                redeemButton.setTextColor(redeemButton.getResources().getColor(R.color.reward_gray));
                redeemButton.setLeftDrawable(true);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 19 and 92 match the ones the two setters notify. Any other id returns false.
        if (19 == variableId) {
            setProductGroup((CurrencyFormatter) variable);
        } else if (92 == variableId) {
            setVoucher((RewardsVoucher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
