/*
 * Binds a title string and a message string to two TextViews in a dialog layout. Each setter
 * stores its value and sets its own bit in a dirty mask under the object lock, then requests a
 * rebind. executeBindings takes and clears that mask in one locked step and rewrites only the
 * views whose bits are set. The mask bits are 0x1 for the message, 0x2 for the title and 0x4 for a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;

@SuppressWarnings("unchecked")
public final class CoinsRewardBinding extends DialogProductRewardBinding {

  public CoinsRewardBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings fills a five-slot array: the root sits at 0, the views with ids in VIEW_IDS at 3
    // and 4, and the two text views at 1 and 2.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
  }

  private CoinsRewardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (LoadingButton) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[1]);

    // The captured views have their tags cleared so that binding tags left over from the layout do
    // not stay on them.
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.messageText.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.image_coins, 3);
    VIEW_IDS.put(R.id.btnDone, 4);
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
      // The mask is overwritten with 0x4 rather than OR-ed, and nothing is lost because both
      // checks in executeBindings include 0x4.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void setMessage(String message) {
    this.message = message;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String message = this.message;
    String title = this.title;

    // 0x6 means title (0x2) or full (0x4). After only setMessage the mask is 0x1, so the title
    // view is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.messageText, message);
    }
  }

    /**
     * Ids 21 and 40 are routed to their setters, and any other id returns false. A value that is
     * not a String under those ids throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setTitle((String) variable);
        } else if (40 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
