/*
 * Colors a single label from a CartItemHeader: the background, text and text color all come from
 * the header's public fields. The root view itself is the label and the only mapped slot. setUser
 * sets bit 0x1 and invalidateAll sets 0x2, and executeBindings applies all three values whenever
 * either bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.CartItemHeader;

public final class ColorLabelBinding extends AccountBinding8 {
  public final TextView labelText;

  public long mDirtyFlags = -1L;

  public ColorLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // One slot and no id table, because the root view is the TextView itself.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    this.labelText = (TextView) bindings[0];
    this.labelText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    return false;
  }

  @Override
  public final void setUser(@Nullable CartItemHeader User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userTitle = null;
    int userTextColor = 0;
    CartItemHeader user = mUser;

    int userBgColor = 0;
    // With a null user the values keep their defaults, so the label gets null text and color int
    // 0, which is fully transparent, for both the background and the text.
    if ((dirtyFlags & 0x3L) != 0 && user != null) {
      // read user.textColor
      userTextColor = user.textColor;
      // read user.bgColor
      userBgColor = user.bgColor;
      // read user.title
      userTitle = user.title;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A new ColorDrawable is created on every pass instead of recoloring the current background.
      labelText.setBackground(new ColorDrawable(userBgColor));
      TextViewBindingAdapter.setText(this.labelText, userTitle);
      labelText.setTextColor(userTextColor);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 24 is the one setUser passes to notifyPropertyChanged; other ids return false.
        if (24 == variableId) {
            setUser((CartItemHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
