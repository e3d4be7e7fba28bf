/*
 * Binds the referral bonus popup. The title shows the referral code, the list view receives the
 * bonus entries plus an adapter from the user variable, and the close icon posts a dismiss event
 * to the view model. Each setter sets its own bit in mDirtyFlags and requests a rebind, and
 * executeBindings updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.data.ReferralBonus;
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel;

import java.util.List;

import kotlin.Unit;
import app.referral.ui3.IncreaseBonusAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import ui.binding.TextViewBindings;

public final class ReferralBonusPopupBinding extends ReferralBonusBinding implements PositionClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the popup title has an ID without an expression. It sits in slot 4 and is kept as a
        // local.
        sViewsWithIds.put(R.id.popup_title, 4);
    }

    public final PositionClickListener mCallback9;
    /**
     * Bits: 0x1 adapter, 0x2 referral code, 0x4 bonus data, 0x8 view model, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ReferralBonusPopupBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ReferralBonusPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
               , (TextView) bindings[1]
               , (ImageView) bindings[2]
               , (RecyclerView) bindings[3]
            );
        TextView popupTitle = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.closeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        mCallback9 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncreaseBonusAdapter user = mUser;
        java.lang.String referralCode = this.referralCode;
        ReferralBonus referralBonus = this.referralBonus;
        List<ReferralBonus.Bonus> referralBonusBonuses = null;

        // 0x14 covers new bonus data or a full rebind. With a null bonus, null is passed to the
        // list.
        if ((dirtyFlags & 0x14L) != 0) {
                if(referralBonus != null) {
                    // read referralBonus.bonuses
                    referralBonusBonuses = referralBonus.getBonuses();
                }
        }
        // The referral code is written as the title text when the code changes or a full rebind
        // runs.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, referralCode);
        }
        // The close listener is installed only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeIcon.setOnClickListener(mCallback9);
        }
        // On a full rebind both blocks run, with submitItems before attachAdapter.
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewExtensionsKt.submitItems(this.recyclerview, referralBonusBonuses);
        }
        // The adapter is reattached only when the user variable changes or a full rebind runs.
        if ((dirtyFlags & 0x11L) != 0) {
            RecyclerViewExtensionsKt.attachAdapter(this.recyclerview, user);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int arg_1){
        // localize variables for thread safety
        // increaseRewardsViewModel
        IncreaseRewardsViewModel increaseRewardsViewModel_2 = mIncreaseRewardsViewModel;
        // increaseRewardsViewModel != null
        boolean increaseRewardsViewModelJavaLangObjectNull = (increaseRewardsViewModel_2) != (null);
        // The view model is read at tap time, and with none set the tap does nothing. setValue
        // requires the main thread, which is where click callbacks run.
        if (increaseRewardsViewModelJavaLangObjectNull) {
            increaseRewardsViewModel_2.dismissPopupEvent.setValue(new Event<>(Unit.INSTANCE));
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
                // 0x10 lies in every mask used by executeBindings, so a full rebind refreshes all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setUser(@androidx.annotation.Nullable IncreaseBonusAdapter User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setReferralBonus(@androidx.annotation.Nullable ReferralBonus ReferralBonus) {
        this.referralBonus = ReferralBonus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setReferralCode(@androidx.annotation.Nullable java.lang.String ReferralCode) {
        this.referralCode = ReferralCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public final void setIncreaseRewardsViewModel(@androidx.annotation.Nullable IncreaseRewardsViewModel IncreaseRewardsViewModel) {
        this.mIncreaseRewardsViewModel = IncreaseRewardsViewModel;
        synchronized(this) {
            // Bit 0x8 is set, but no block in executeBindings tests it. The view model matters
            // only to the click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as not handled, so variables must be set through the typed setters.
        return false;
    }
}
