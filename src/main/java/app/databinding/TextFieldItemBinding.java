/*
 * Binds one text variable into the TextView of an item whose root is a ConstraintLayout. setText
 * records bit 0x1 and invalidateAll sets 0x2. executeBindings copies mText into textView when
 * either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextFieldItemBinding extends InvoiceItemRefundDeviderBinding {

	public long mDirtyFlags;

	public TextFieldItemBinding(DataBindingComponent bindingComponent, View root) {
		// Two tagged slots: 0 is the root layout and 1 the text view passed to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private TextFieldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
,(TextView) bindings[1]
		);
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		this.textView.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
    // 61 is the id for the text variable; any other id returns false.
    if (61 == variableId) {
			setText((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
    return variableSet;
	}

	@Override
	public final void setText(String Text) {
		this.mText = Text;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(61);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String Text = this.mText;
		// For example, after setText alone the flags are 0x1, so 0x1 & 0x3 is non-zero and the
		// text, even null, is written.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.textView, Text);
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
