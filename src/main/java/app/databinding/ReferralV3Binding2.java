/*
 * Wires the submit button of a referral screen to a ReferralV3ViewModel, so each tap posts a new
 * Event carrying Unit to the view model's messages LiveData. setViewModel only stores the model
 * and sets bit 1. invalidateAll sets bit 2, the only bit executeBindings acts on, by attaching the
 * click listener. The model is looked up at tap time, so a model set after the listener was
 * attached is still used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.warning2.Event;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;
import kotlin.Unit;

public final class ReferralV3Binding2 extends ReferralV3Binding implements PositionClickListener.ClickCallback {
    /**
     * Lets mapBindings find the text view appCompatTextView8 by id at slot 2; it is not kept as a
     * field.
     */
    public static final SparseIntArray viewsWithIds;
    public final PositionClickListener clickListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appCompatTextView8, 2);
    }

    public ReferralV3Binding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    private ReferralV3Binding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the submit button and slot 0 the root layout.
        super(dataBindingComponent, view, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // callback.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId) {
        ReferralV3ViewModel referralV3ViewModel = this.mViewModel;
        // A tap before any view model is set is dropped. LiveData.setValue must run on the main
        // thread, which is where click callbacks arrive.
        if (referralV3ViewModel != null) {
            referralV3ViewModel.getMessages().setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 alone draws nothing, because no view reads the view model during binding.
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed; this binding shows no view-model data.
        return false;
    }

    @Override
    public void setViewModel(ReferralV3ViewModel referralV3ViewModel) {
        this.mViewModel = referralV3ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 88 is the id that setVariable maps to setViewModel.
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((ReferralV3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
