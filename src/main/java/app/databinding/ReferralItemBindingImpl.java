/*
 * Binding for a referral step row with a progress indicator and three texts. setStepInfo, or
 * setVariable with id 74, stores a ReferralSpentItem, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings clears the bits under the lock. When either bit is
 * set, it resets the progress indicator's max and progress to 0 and sets all three texts to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.referral.program.ReferralProgramUiModel.ReferralListItem.ReferralSpendItem.ReferralSpentItem;
import com.melvotra.shop.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import ui.binding.TextViewBindings;
import binding.BindingTags;

@SuppressWarnings("ALL")
public final class ReferralItemBindingImpl extends OrderStepBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two views, the icon and the title id, are found by view id and land in slots 5 and 6;
        // they are mapped but not passed to the superclass.
        sparseIntArray.put(R.id.iv_referral_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public ReferralItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots in all: 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5
        // and 6 are the id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ReferralItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearProgressIndicator) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 (step info set) or bit 2 (invalidate); for example, after only setStepInfo, j is 1
        // and j & 3 is 1.
        if ((j & 3) != 0) {
            this.progressIndicator.setMax(0);
            this.progressIndicator.setProgress(0);
            TextViewBindings.setTextIfChanged(this.subtitleText, null);
            TextViewBindings.setTextIfChanged(this.titleText, null);
            TextViewBindings.setTextIfChanged(this.valueText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void setStepInfo(ReferralSpentItem referralSpentItem) {
        this.stepInfo = referralSpentItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 74 matches the id setVariable accepts; there, any other id returns false.
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setStepInfo((ReferralSpentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
