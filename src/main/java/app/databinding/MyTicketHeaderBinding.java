/*
 * A binding with no variables that passes its two header text views to the base class.
 * executeBindings only clears the pending flag, so the views keep whatever the layout itself gives
 * them, and hasPendingBindings is true only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

@SuppressWarnings("unchecked")
public final class MyTicketHeaderBinding extends ComplaintReasonHeaderBinding {

  public MyTicketHeaderBinding(DataBindingComponent bindingComponent, View view) {
    // There are four slots: the root at 0, the two header texts at 1 and 2, and the arrow at 3.
    // Slots 1 to 3 are found by id through VIEW_IDS.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
  }

  private MyTicketHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (TextView) bindings[1],
        (TextView) bindings[2]);

    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.my_ticket_header, 1);
    VIEW_IDS.put(R.id.my_ticket_sub_header, 2);
    VIEW_IDS.put(R.id.imgArrow, 3);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag. Its sole effect is to make hasPendingBindings report true until
      // executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

    /**
     * No variables exist here, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
