/*
 * Binds two nullable Integers, a current count and a target count, to a progress bar and two text
 * views. Each setter stores its value, ORs a bit into mDirtyFlags (1 for current, 2 for target)
 * and requests a rebind, and invalidateAll sets bit 4 to force everything. executeBindings then
 * takes and clears those bits and updates only what changed: both texts on any bit, the bar's
 * maximum on bits 2 or 4, and its progress on bits 1 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

import ui.binding.TextViewBindings;
import binding.BindingTags;

public final class OrderProgressBinding extends ProgressTextBinding {
    /**
     * Ids with no binding expression, placed in slots 4 and 5 of the bindings array; the views are
     * located but not kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView requiredTotalText;

    static {
        sViewsWithIds.put(R.id.guideline_for_progress_bar, 4);
        sViewsWithIds.put(R.id.appCompatImageView4, 5);
    }

    public OrderProgressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 to 3 are the tagged views used below, 4 and 5 the ids
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OrderProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.root.setTag(null);
        this.requiredTotalText = (AppCompatTextView) bindings[2];
        this.requiredTotalText.setTag(null);
        this.progressBar.setTag(null);
        this.valueText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Schedules the first full bind; unset values unbox to 0, so the bar starts at 0 of 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one synchronized block means a setter running during
        // this pass sets fresh bits that survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer currentValue = this.currentValue;
        Integer targetValue = this.targetValue;
        String requiredTotalOrders = null;
        int targetValueUnboxed = 0;
        // Mask 7 covers current (1), target (2) and invalidate-all (4), so any change rebuilds
        // both texts.
        long valuesDirty = 7L & dirtyFlags;
        int currentValueUnboxed;
        String remainingOrdersText;
        if (valuesDirty != 0L) {
            currentValueUnboxed = ViewDataBinding.safeUnbox(currentValue);
            targetValueUnboxed = ViewDataBinding.safeUnbox(targetValue);
            // This string is formatted with the boxed values, while the arithmetic below uses
            // unboxed ones where null counts as 0.
            requiredTotalOrders = requiredTotalText.getResources().getString(R.string.required_total_orders,
                    currentValue, targetValue);
            // Example: current 3 and target 10 give 7, which picks the plural form and fills the
            // count; nothing clamps it, so a current above the target gives a negative count.
            int remainingOrders = targetValueUnboxed - currentValueUnboxed;
            valueText.getResources().getQuantityString(R.plurals.referral_order_criteria_text, remainingOrders,
                    Integer.valueOf(remainingOrders));
            remainingOrdersText = valueText.getResources()
                    .getQuantityString(R.plurals.referral_order_criteria_text, remainingOrders,
                            Integer.valueOf(remainingOrders));
        } else {
            remainingOrdersText = null;
            currentValueUnboxed = 0;
        }
        if (valuesDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.requiredTotalText, requiredTotalOrders);
            TextViewBindings.setTextIfChanged(this.valueText, remainingOrdersText);
        }
        // Mask 6 is target or invalidate-all; targetValueUnboxed is already set because mask 7
        // contains these bits, so target 10 makes the maximum 10.
        if ((6L & dirtyFlags) != 0L) {
            this.progressBar.setMax(targetValueUnboxed);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.progressBar.setProgress(currentValueUnboxed);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public final void setCurrentValue(Integer currentValue) {
        this.currentValue = currentValue;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setTargetValue(Integer targetValue) {
        this.targetValue = targetValue;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged; unknown ids return false, and a value
        // of the wrong type fails the cast.
        if (43 == variableId) {
            setCurrentValue((Integer) variable);
        } else if (62 == variableId) {
            setTargetValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
