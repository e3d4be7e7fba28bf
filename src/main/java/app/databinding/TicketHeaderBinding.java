/*
 * Binds a ticket header row with a title, a subtitle and a product image, all found by view id,
 * with no variables. The dirty bit 0x1 set by invalidateAll() is its only state, and
 * executeBindings() just clears it, so the views keep the content the layout gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

import binding.BindingTags;

public final class TicketHeaderBinding extends ImageTextRowBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 hold the header text, the sub header text and the image; the superclass
    // receives them in the order image, header, sub header.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_ticket_header, 1);
    sViewsWithIds.put(R.id.my_ticket_sub_header, 2);
    sViewsWithIds.put(R.id.imgProduct, 3);
  }

  public long mDirtyFlags = -1L;

  public TicketHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TicketHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(BindingTags.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x1 stays set, and hasPendingBindings() returns true, until the next
        // executeBindings() clears it.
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
        // Nothing is bindable here, so every variable id is refused.
        return false;
    }
}
