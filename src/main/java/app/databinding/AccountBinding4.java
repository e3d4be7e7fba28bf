/*
 * Binds an account menu row: the root layout gets one click listener, and a click hands the
 * current menu item to the current view model. Setters OR a bit into dirtyFlags and request a
 * rebind. executeBindings copies and clears the flags under the lock. Only the invalidate-all bit
 * changes any view, because the handler and view model are read when the click happens, not when
 * binding runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account2.AccountMenuItem;
import app.ui.listener.PositionClickListener;
import binding.BindingTags;
import com.melvotra.shop.R;
import com.melvotra.shop.account.AccountViewModel;

public final class AccountBinding4 extends AccountBinding3 implements PositionClickListener.ClickCallback {

    /**
     * Maps the text view's id to slot 1 of the two-slot array that mapBindings fills. Slot 0 holds
     * the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: handler, bit 1: viewModel, bit 2: invalidate all
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final PositionClickListener    mCallback;

    static {
        sViewsWithIds.put(R.id.text, 1);
    }

    public AccountBinding4(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AccountBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        TextView text = (TextView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // One listener with id 1 is enough, because onItemClick ignores the id it receives.
        this.mCallback = new PositionClickListener(this, 0x1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int position) {
        // Both values are read per click, so a handler or view model set after the last rebind is
        // still the one used.
        final AccountMenuItem handler = mHandler;
        final AccountViewModel viewModel = mViewModel;

        // A null view model makes the click do nothing. A null handler is passed on unchanged.
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.onMenuItemClicked(handler);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 0x4, set by invalidateAll, attaches the listener. With flags 0x1 from
        // setHandler alone, the view is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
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
            // This replaces the flags instead of ORing into them, so the -1 start value is
            // overwritten during construction and the first executeBindings sees exactly 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setHandler(AccountMenuItem handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setViewModel(AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 and 90 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (36 == variableId) {
            setHandler((AccountMenuItem) variable);
        } else if (90 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
