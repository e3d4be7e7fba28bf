/*
 * Binds a single String variable to a TextView that is itself the layout root. setText stores the
 * string and sets bit 1, invalidateAll sets bit 2, and executeBindings pushes the current string
 * to the view when either bit is present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SimpleTextBinding extends TextValueBinding {
    public final TextView textView;
    public long mDirtyFlags;

    public SimpleTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot, holding the root view, which is the TextView itself.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private SimpleTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1;
        TextView textView = (TextView) bindings[0];
        this.textView = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.mText;
        if ((dirtyFlags & 3) != 0) {
            // The adapter skips the update when the text content is unchanged, so rebinding the
            // same string leaves the view as it is.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because a plain String is not observable, so a new value needs a setText
        // call.
        return false;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 87 matches the id that setVariable maps to setText.
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 87 return false; for 87, the cast throws ClassCastException if the value
        // is not a String.
        if (87 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
