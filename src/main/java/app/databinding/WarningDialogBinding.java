/*
 * Binds a warning dialog made of an OK button and an included warning layout, whose
 * WarningLayoutBinding receives the dialog's WarningUiState. setViewModel sets dirty bit 2 and
 * requests a rebind. executeBindings passes the state to the include when bit 2 or the
 * invalidation bit 4 is set, then runs the include's pending bindings. Invalidation, pending-work
 * checks and the lifecycle owner are all passed on to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.warning.WarningUiState;
import com.melvotra.shop.R;
import binding.BindingTags;

public final class WarningDialogBinding extends ActionButtonBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	static {
		// Three slots: the root at 0, the layout_warning include at 1, and the OK button at 2,
		// found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[]{"layout_warning"}, new int[]{1}, new int[]{R.layout.layout_warning});
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.btnOk, 2);
	}

	public long dirtyFlags;

	// Views the base holds under other names.
	private final WarningLayoutBinding toolbar;

	public WarningDialogBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, WarningDialogBinding.sIncludes, WarningDialogBinding.sViewsWithIds));
	}

	private WarningDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, (Button)bindings[2], (WarningLayoutBinding)bindings[1]);
		this.toolbar = warningToolbar;
		this.dirtyFlags = -(long)1;

		// Registers the include as contained in this binding before the first invalidateAll.
		setContainedBinding(this.toolbar);

		final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
		constraintLayout.setTag((Object)null);
		view.setTag(BindingTags.dataBinding, (Object)this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		WarningUiState viewModel;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		viewModel = this.viewModel;
		// Mask 6 matches setViewModel (2) or invalidateAll (4).
		if ((dirtyFlags & 6L) != 0L) {
			toolbar.setWarningModel(viewModel);
		}
		// Runs on every pass, even when the mask misses, so any pending work inside the include is
		// carried out along with the dialog's.
		toolbar.executePendingBindings();
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
		boolean b = true;
		if (n != 0) {

			return false;
		}
		if (fieldId != 0) {
			b = false;

		}else {
			synchronized (this) {
				dirtyFlags |= 1;

				return b;
			}
		}
		return b;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {

			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Reports pending work when either this binding or the include has dirty bits.
		if (toolbar.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {

			// Assigns rather than ORs; 4 alone is enough because mask 6 includes it.
			dirtyFlags = 4;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);

	}

	@Override
	public final void setViewModel(final WarningUiState viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags = (dirtyFlags | 2L);
		}
		// Property id 96 is the id that setVariable accepts.
		this.notifyPropertyChanged(96);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (96 == variableId) {
			setViewModel((WarningUiState) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
