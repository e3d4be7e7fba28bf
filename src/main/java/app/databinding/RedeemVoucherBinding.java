/*
 * Binds the voucher redemption popup. The message text is built from the voucher's points and
 * earned amount, formatted by the currency formatter variable, and the submit button's click
 * claims the voucher through the view model. Setters set bits in mDirtyFlags and request a rebind,
 * and executeBindings copies and clears them. The message is rewritten only when the voucher, the
 * formatter or a full rebind asks for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;
import com.melvotra.shop.rewards.EarnedALC;
import com.melvotra.shop.rewards.RewardsViewModel;
import com.melvotra.shop.rewards.RewardsVoucher;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;

import app.currency.CurrencyFormatter;
import app.rewards.ui.ClaimVoucherCoroutineKt;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import ui.binding.TextViewBindings;

public final class RedeemVoucherBinding extends RewardsVoucherBinding implements PositionClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close view, slot 3, has an ID without an expression. The root is slot 0, the
        // message slot 1 and the submit button slot 2.
        sViewsWithIds.put(R.id.close, 3);
    }

    public final PositionClickListener mCallback15;
    /**
     * Bits: 0x1 voucher, 0x2 formatter, 0x4 view model, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    // Views the base holds under other names.
    private final TextView text;
    private final LoadingButton submit;

    public RedeemVoucherBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RedeemVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
               , (TextView) bindings[3]
               , (TextView) bindings[1]
               , (LoadingButton) bindings[2]
            );
        this.text = titleText;
        this.submit = submitButton;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        mCallback15 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double voucherEarnedALCAlc0 = 0.0;
        java.lang.String redeemPopupMesg = null;
        RewardsVoucher voucher = this.voucher;
        CurrencyFormatter user = this.user;

        // 0xb covers the voucher, the formatter or a full rebind. A new view model alone leaves
        // the message as it is, since the view model is read only at click time.
        if ((dirtyFlags & 0xbL) != 0) {
            java.lang.String voucherPointsString;
            EarnedALC voucherEarnedALC;
            if (voucher != null) {
                // read voucher.pointsString
                voucherPointsString = voucher.getPointsString();
                // read voucher.earnedALC
                voucherEarnedALC = voucher.getEarnedALC();
            } else {
                voucherEarnedALC = null;
                voucherPointsString = null;
            }
            // Without earned data the amount stays 0.0, so a formatter still renders zero.
            if (voucherEarnedALC != null) {
                // read voucherEarnedALC.alc
                voucherEarnedALCAlc0 = voucherEarnedALC.getAlc();
            }
            if (user != null) {
                // With no formatter the amount argument stays null, while the points string is
                // still passed.
                redeemPopupMesg = user.formatDouble(voucherEarnedALCAlc0, false);
            }
            // Both values fill the format arguments of redeem_popup_mesg, points first and amount
            // second. A null voucher passes null for the points and, with no formatter, for the
            // amount too.
            redeemPopupMesg = this.text.getResources().getString(R.string.redeem_popup_mesg, voucherPointsString, redeemPopupMesg);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindings.setTextIfChanged(this.text, redeemPopupMesg);
        }
        // The click listener is installed only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submit.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int arg_1){
        // localize variables for thread safety
        // voucher
        RewardsVoucher voucher_1 = this.voucher;
        // viewModel
        RewardsViewModel viewModel_1 = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel_1) != (null);

        // The voucher is read at the moment of the tap and may be null. Without a view model the
        // tap does nothing.
        if (viewModelJavaLangObjectNull) {
            // The success event is posted before the claim coroutine is launched. postValue
            // delivers it on the main thread later, so it does not wait for the claim to finish.
            viewModel_1.mutableShowSuccess.postValue(new Event<>(Boolean.TRUE));
            // claim the voucher in the view model's scope
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel_1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ClaimVoucherCoroutineKt.claimVoucher(viewModel_1, voucher_1, continuation));
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks, so a full rebind rewrites the message and sets the
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setVoucher(@androidx.annotation.Nullable RewardsVoucher Voucher) {
        this.voucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }
    @Override
    public final void setUser(@androidx.annotation.Nullable CurrencyFormatter User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable RewardsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The view model bit 0x4 triggers no view update and only records the change.
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as not handled, so variables must be set through the typed setters.
        return false;
    }
}
