package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import binding.BindingTags;

/**
 * Hides the first group while flag is true.
 */
public final class SwitchGroupBinding extends BooleanBinding {

	public long dirtyFlags = -1L;
	public final LinearLayout firstGroup;

	public SwitchGroupBinding(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
	}

	private SwitchGroupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
		super(dataBindingComponent, view);
		this.firstGroup = (LinearLayout) objArr[0];
		this.firstGroup.setTag(null);
		((LinearLayout) objArr[1]).setTag(null);
		((LinearLayout) objArr[2]).setTag(null);
		view.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = dirtyFlags;
			dirtyFlags = 0L;
		}
		Boolean flag = this.flag;
		boolean z = false;
		long j2 = j & 3;
		if (j2 != 0) {
			// The flag is the list's loading state: the loader group shows while it is true; a null flag hides it.
			z = ViewDataBinding.safeUnbox(flag);
		}
		if (j2 != 0) {
			AppUtils.setVisible(this.firstGroup, z);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 0 is the flag and bit 1 a full rebind. Mask 3 covers both.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final void setFlag(Boolean bool) {
		this.flag = bool;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(70);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (70 == variableId) {
			setFlag((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
