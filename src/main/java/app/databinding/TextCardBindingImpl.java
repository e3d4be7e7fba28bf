/*
 * Binds a static text card whose mapped views are the root ConstraintLayout and one
 * AppCompatTextView. No variable id is accepted and nothing is bound, so invalidateAll marks bit
 * 1, executeBindings just clears it, and setVariable declines every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;

import binding.BindingTags;

public final class TextCardBindingImpl extends BaseScreenBinding {
    /**
     * appCompatTextView6 is placed in slot 1, and slot 0 is the root.
     */
    public static final SparseIntArray textIds = new SparseIntArray();
    public long pendingFlags;

    static {
        textIds.put(R.id.appCompatTextView6, 1);
    }

    public TextCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, textIds));
    }

    private TextCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        super(bindingComponent, view);
        this.pendingFlags = -1L;
        AppCompatTextView textView = (AppCompatTextView) mapped[1];
        ((ConstraintLayout) mapped[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used here. After the next executeBindings, hasPendingBindings
            // returns false.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int callbackId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since none is handled here.
        return false;
    }
}
