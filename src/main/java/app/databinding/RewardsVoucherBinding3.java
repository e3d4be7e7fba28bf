/*
 * Binds a rewards voucher row. Its title shows the voucher's earned amount, formatted by a
 * CurrencyFormatter and placed inside the airlift_wallet_transferred string. Setting either the
 * voucher or the formatter sets a bit and requests a rebind, and executeBindings recomputes the
 * title whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.currency.CurrencyFormatter;
import com.melvotra.shop.R;
import com.melvotra.shop.rewards.EarnedALC;
import com.melvotra.shop.rewards.RewardsVoucher;

public final class RewardsVoucherBinding3 extends RewardsVoucherBinding2 {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 voucher set, 2 formatter set, 4 full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shopping, 2);
        sViewsWithIds.put(R.id.wallet, 3);
    }

    public RewardsVoucherBinding3(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: 0 the root LinearLayout, 1 the title text, and 2 and 3 the buttons found by
        // the shopping and wallet ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private RewardsVoucherBinding3(DataBindingComponent dataBindingComponent, View view, Object[] m) {
        super(dataBindingComponent, view, (TextView) m[1], (Button) m[2], (Button) m[3]);

        ((LinearLayout) m[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override

    public final void executeBindings() {
        double amount;
        String strFormatDouble;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RewardsVoucher rewardsVoucher = this.voucher;
        CurrencyFormatter currencyFormatter = this.voucherState;
        // Mask 7 matches any of the three bits, since the title depends on both variables.
        long changed = dirtyFlags & 7;
        if (changed != 0) {
            EarnedALC coin = rewardsVoucher != null ? rewardsVoucher.getEarnedALC() : null;
            // A missing voucher or earned-coin object yields 0.0, so the title still shows a
            // formatted zero when a formatter is set.
            if (coin != null) {

                amount = coin.getAlc();
            } else {
                amount = 0.0d;
            }
            if (currencyFormatter != null) {

                strFormatDouble = currencyFormatter.formatDouble(amount, false);
            } else {
                // Without a formatter, the format argument passed to getString is null.
                strFormatDouble = null;
            }
            // The string is resolved through the title view's own resources, with the formatted
            // amount as its format argument.
            strFormatDouble = this.titleText.getResources().getString(R.string.airlift_wallet_transferred, strFormatDouble);
        } else {
            strFormatDouble = null;
        }
        if (changed != 0) {

            TextViewBindingAdapter.setText(this.titleText, strFormatDouble);
        }
    }

    @Override

    public final boolean hasPendingBindings() {

        synchronized (this) {

            return this.dirtyFlags != 0;
        }
    }

    @Override

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Both inputs are plain variables rather than observables, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override

    public final void invalidateAll() {
        synchronized (this) {

            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override

    public final void setVoucherState(@Nullable CurrencyFormatter currencyFormatter) {
        this.voucherState = currencyFormatter;
        synchronized (this) {

            this.dirtyFlags |= 2L;
        }
        // 18 and 92 are the variable ids that setVariable routes to setVoucherState and
        // setVoucher.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override

    public final void setVoucher(@Nullable RewardsVoucher rewardsVoucher) {
        this.voucher = rewardsVoucher;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setVoucherState((CurrencyFormatter) variable);
        } else if (92 == variableId) {
            setVoucher((RewardsVoucher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
