/*
 * Binds a static dialog layout with a title, an image and an OK button; it has no variables, so
 * its binding work reduces to one dirty bit. invalidateAll() sets the bit and requests a rebind,
 * and executeBindings() only clears it, leaving the views as the layout defines them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

import binding.BindingTags;

public final class PrescriptionDialogBinding extends DialogPrescriptionBadgeInfoBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 of 4 map these view ids; only the button in slot 3 is passed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivPrescriptionImage, 2);
    sViewsWithIds.put(R.id.btnOK, 3);
  }

  public long mDirtyFlags = -1L;

  public PrescriptionDialogBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PrescriptionDialogBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(BindingTags.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x1 is the only flag; it stays set until executeBindings() runs, which is what
        // hasPendingBindings() reports.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false and stores nothing.
        return false;
    }
}
