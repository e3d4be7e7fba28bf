/*
 * Binds an account screen's full-name TextView to the user held by an AccountViewModel. Setting
 * the view model or calling invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and, if either bit was set, reads the current
 * user and writes its fullName. No observable fields are tracked, so onFieldChange never marks
 * anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.data.User;

public final class AccountBinding2 extends AccountFragmentBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.hello, 2);
    }

    public AccountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /* package private */ AccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.fullName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountViewModel viewModel = this.mViewModel;
        String fullNameText = null;
        // Bit 0x1 comes from setViewModel and bit 0x2 from invalidateAll. Either one forces the
        // name to be read and written again.
        long viewModelDirty = dirtyFlags & 0x3L;

        // No observer is registered for userCache here. A later change to it shows only after
        // setViewModel or invalidateAll runs again.
        if (viewModelDirty != 0L && viewModel != null) {
            // read viewModel.userCache.getValue()
            User user = viewModel.userCache.getValue();
            if (user != null) {
                fullNameText = user.fullName;
            }
        }
        // A null view model or a null user still writes null, which clears the text.
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.fullName, fullNameText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 routes to setViewModel, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (90 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
