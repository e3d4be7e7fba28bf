/*
 * Shows or hides a ConstraintLayout Group from a nullable Boolean variable. setVisible stores the
 * value, sets bit 0x1 and requests a rebind, and invalidateAll sets the full bit 0x2.
 * executeBindings runs when either bit is set: it converts the value through
 * AppHelper.toViewVisibility and applies the result to the whole group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import app.shared.helpers.AppHelper;

@SuppressWarnings("unchecked")
public final class NoProductsBinding extends GroupToggleBinding {

  public NoProductsBinding(DataBindingComponent bindingComponent, View view) {
    // Four slots: the root at 0, the group at 1, and two views found by id at 2 and 3.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
  }

  private NoProductsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (Group) bindings[1]);

    this.group.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.imgNoProducts, 2);
    VIEW_IDS.put(R.id.lblNoProductsFound, 3);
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
      // 0x2 is the full-rebind bit, and 0x3 in executeBindings covers it together with the
      // variable bit.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setVisible(Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean visible = this.visible;
    int viewVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null Boolean into false, so before setVisible is called the group gets
      // whatever toViewVisibility returns for false.
      viewVisibility = AppHelper.toViewVisibility(ViewDataBinding.safeUnbox(visible));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.group.setVisibility(viewVisibility);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 68 maps to setVisible. A value that is not a Boolean throws ClassCastException.
        if (68 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
