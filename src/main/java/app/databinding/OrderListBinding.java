/*
 * Binds an order list screen with no variables. The constructor maps views into eight slots and
 * passes the emptyView TextView, the loader ConstraintLayout and the PaginatedRecyclerView to
 * PaginatedListBinding2. Its only state is mDirtyFlags, which invalidateAll sets to 0x1 and
 * executeBindings clears, since nothing in the layout is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melvotra.shop.R;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

public final class OrderListBinding extends PaginatedListBinding2 {
  /**
   * Slots 1–7 come from view ids; the base receives slots 6, 7 and 2, while the label and divider
   * slots stay only in the array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvInProgressLabel, 1);
    sViewsWithIds.put(R.id.rvOrders, 2);
    sViewsWithIds.put(R.id.tvScheduleLabel, 3);
    sViewsWithIds.put(R.id.tvPreviewOrderLabel, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.loader, 7);
  }

  public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (PaginatedRecyclerView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under the library's dataBinding id, then queues the first
    // pass.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, meaning invalidate all.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view has a bound expression, so clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this binding declares no variables.
        return false;
    }
}
