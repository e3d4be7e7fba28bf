/*
 * Wires the bin-lock bank discount layout's two buttons to the view model through click callbacks.
 * The constructor maps four views, builds one PositionClickListener per button and calls
 * invalidateAll, so the first executeBindings attaches both listeners. Clicks come back through
 * onItemClick, which posts a new Event to the LiveData that matches the button. Dirty bit 0x1
 * marks a new view model and 0x2 a full rebind; only 0x2 makes executeBindings touch the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;
import app.warning2.Event;

import com.melvotra.shop.R;
import com.melvotra.shop.binlockbankdiscount.BinLockBankDiscountViewModel;

public final class BinLockBankDiscountBinding extends BinLockBankDiscountBaseBinding implements PositionClickListener.ClickCallback  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tvTitle is looked up by id, into slot 3; the private constructor casts slots 0 to 2 as
    // the root layout and the two buttons.
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  public long mDirtyFlags = -1L;

  public final PositionClickListener primaryClickListener;

  public final PositionClickListener secondaryClickListener;

  public BinLockBankDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BinLockBankDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2]);
    // view that takes no bindings
    TextView tvTitle = (TextView) bindings[3];
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Ids 1 and 2 are the cases onItemClick switches on, so each listener's id must match the
    // event meant for its button.
    primaryClickListener = new PositionClickListener(this, 1);
    secondaryClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit 0x2, which is the bit executeBindings checks before
        // attaching the listeners.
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
  public final void setViewModel(@Nullable BinLockBankDiscountViewModel ViewModel) {
    // No view has to be redrawn for a new view model, because onItemClick reads this field at
    // click time; bit 0x1 only keeps hasPendingBindings true until the next pass clears it.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the pass sets bits for
      // the next pass, and those bits are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind. A lone setViewModel gives flags 0x1, and 0x1 &
    // 0x2 is 0, so that pass does nothing.
    if ((dirtyFlags & 0x2L) != 0) {
      this.primaryButton.setOnClickListener(primaryClickListener);
      this.secondaryButton.setOnClickListener(secondaryClickListener);
    }
  }

  @Override
  public final void onItemClick(int position) {
    // Reads the field once, so the null check and the post both use the same object; with no view
    // model the click is ignored.
    BinLockBankDiscountViewModel viewModel = this.viewModel;

    switch(position) {
      case 1: {
        if (viewModel != null) {
          viewModel.discountEvent.postValue(new Event<>(Boolean.TRUE));
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
          viewModel.binLockEvent.postValue(new Event<>(Boolean.TRUE));
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches the id that setViewModel passes to notifyPropertyChanged; for any other id it
        // returns false to report that nothing was set.
        if (90 == variableId) {
            setViewModel((BinLockBankDiscountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
