/*
 * Binds a single TextView root to the title variable inherited from TitleBinding. setTitle records
 * bit 0x1 and invalidateAll sets 0x2. executeBindings writes the title to the label when either
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding3 extends TitleBinding {

	public long mDirtyFlags;

	public final TextView label;

	public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}

	private SingleTextBinding3(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root);
		this.mDirtyFlags = -1L;
		// The label is the root itself, the only mapped slot.
		this.label = (TextView) bindings[0];
		this.label.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 79 is the variable id for title, the same one setTitle reports through
		// notifyPropertyChanged.
		if (79 == variableId) {
			setTitle((java.lang.String) variable);
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String title = this.title;
		// 0x3 covers a new title or full invalidation, so the first pass writes the title even
		// while it is still null.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.label, title);
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
