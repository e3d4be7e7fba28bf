/*
 * Concrete binding for a referral detail row with a label text and a value text. setDetail marks
 * bit 0x1 and invalidateAll marks bit 0x2. executeBindings acts when either bit is set, and on
 * every such pass it sets both texts to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvotra.shop.R;

import app.referral.program.ReferralProgramUiModel;

public final class ImageTextBinding extends ItemDetailBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // The imageView id fills slot 3. The label comes from slot 2 and the value from slot 1.
    sViewsWithIds.put(R.id.imageView, 3);
  }

  public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots, with the root layout in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.label.setTag(null);
    this.value.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with the full-rebind bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setDetail(ReferralProgramUiModel.ReferralListItem.ReferralSuspiciousItem detail) {
    this.detail = detail;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 8 is the generated id of the detail variable, the same id setVariable checks.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock lets setters that run during this pass schedule another pass.
        mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, null);
            TextViewBindingAdapter.setText(this.value, null);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setDetail((ReferralProgramUiModel.ReferralListItem.ReferralSuspiciousItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
