/*
 * Attaches a static payment summary layout to its SummaryBinding base without binding any data.
 * The constructor maps eleven slots, passes six of the found views to the base class and triggers
 * one binding pass, which does nothing. executeBindings only clears the dirty flags and
 * setVariable rejects every id, so the views keep whatever the layout or callers give them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import binding.BindingTags;

public final class PaymentSummaryBinding extends SummaryBinding {
  /**
   * Every non-root view is found by id, filling slots 1 to 10 of the array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.payment_sub_reason, 1);
    sViewsWithIds.put(R.id.lbl_total_bill, 2);
    sViewsWithIds.put(R.id.lbl_alc_added, 3);
    sViewsWithIds.put(R.id.lbl_rider_added, 4);
    sViewsWithIds.put(R.id.lbl_I_paid, 5);
    sViewsWithIds.put(R.id.txt_total_bill, 6);
    sViewsWithIds.put(R.id.txt_alc_added, 7);
    sViewsWithIds.put(R.id.txt_rider_added, 8);
    sViewsWithIds.put(R.id.txt_I_paid, 9);
    sViewsWithIds.put(R.id.paymentGroup, 10);
  }

  public long mDirtyFlags = -1;
  public PaymentSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives slot 10 (paymentGroup) first, then slots 1, 7, 9, 8 and 6 in that
    // order. The views in slots 2 to 5 are not passed on.
    super(bindingComponent, root, (Group) bindings[10], (TextView) bindings[1], (TextView) bindings[7],
        (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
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
        // Sets the 0x2 bit only so that hasPendingBindings reports work until the next pass clears
        // it.
        mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
