/*
 * Binds an order row layout that has no variables. The constructor maps the row's views into slots
 * and hands three TextViews to TripleTextBinding, and executeBindings only clears the dirty flags.
 * setVariable accepts no id and onFieldChange declines every change, so after the first pass
 * hasPendingBindings stays false until invalidateAll is called again.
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

public final class OrderItemBinding extends TripleTextBinding {
  /**
   * Slots 1–5 come from view ids; only slots 3, 4 and 5 reach the base class, passed in the order
   * amount (3), date (5), order (4).
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline6, 1);
    sViewsWithIds.put(R.id.textView4, 2);
    sViewsWithIds.put(R.id.tvAmount, 3);
    sViewsWithIds.put(R.id.tvOrder, 4);
    sViewsWithIds.put(R.id.tvDate, 5);
  }

  public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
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
