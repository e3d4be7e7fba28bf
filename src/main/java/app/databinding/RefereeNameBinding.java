/*
 * A binding with no variables for a layout whose three id-mapped views are located but neither
 * exposed nor updated. executeBindings only clears the pending flag, so hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

@SuppressWarnings("unchecked")
public final class RefereeNameBinding extends SimpleBinding {

  public RefereeNameBinding(DataBindingComponent bindingComponent, View view) {
    // Four slots: the root at 0 and three views found by id at 1 to 3. Only the root is used, and
    // only to clear its tag.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
  }

  private RefereeNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view);

    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.tv_referee_name, 1);
    VIEW_IDS.put(R.id.appCompatTextView6, 2);
    VIEW_IDS.put(R.id.appCompatTextView7, 3);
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
      // 0x1 is the sole flag and just marks that the first pass is still due.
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
     * There are no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
