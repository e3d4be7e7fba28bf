/*
 * Binds an order-status layout's progress bar to the loading flag of its view model. setViewModel,
 * or a change in the isLoading LiveData, sets a dirty bit and requests a rebind. executeBindings
 * copies and clears the bits, re-registers observer slot 0, and passes the unboxed flag to
 * AppUtils.setHiddenIf for the progress bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.product.base.BaseViewModel;
import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.ui.track.OrderStatusViewModel;
import binding.BindingTags;

public final class OrderStatusFragmentBinding extends OrderStatusBinding {

	public static final SparseIntArray sViewsWithIds;

	static  {
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(R.id.container, 2);
		sViewsWithIds.put(R.id.orderInfoCard, 3);
	}

	/**
	 * Bit 1 means the isLoading LiveData changed, bit 2 means a new view model, and bit 4 means a
	 * full invalidation; it is accessed under synchronized(this).
	 */
	public long dirtyFlags;

	public final ProgressBar progressBar;

	public OrderStatusFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
		super(bindingComponent, view);
		this.dirtyFlags = -(long)1;

		// The views are mapped after the superclass constructor has run. Slot 1 holds the progress
		// bar, and slots 2 and 3 come from sViewsWithIds.
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds);
		final FrameLayout container = (FrameLayout)bindings[2];
		final FrameLayout orderInfoCard = (FrameLayout)bindings[3];

		((ConstraintLayout)bindings[0]).setTag((Object)null);
		progressBar = (ProgressBar)bindings[1];

		progressBar.setTag((Object)null);
		view.setTag(BindingTags.dataBinding, (Object)this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		BaseViewModel viewModel;
		boolean isLoading;
		boolean b;
		LiveData progress;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		viewModel = this.viewModel;
		isLoading = false;

		b = false;
		// Mask 7 covers all three bits. A null view model or a null LiveData clears observer slot
		// 0, and safeUnbox turns the missing Boolean into false.
		if ((dirtyFlags & 7L) != 0) {

			progress = null;
			if (viewModel != null) {
				progress = viewModel.isLoading;
			}
			updateLiveDataRegistration(0, progress);

			isLoading = safeUnbox(progress != null ? (Boolean)progress.getValue() : null);
			b = isLoading;
		}

		if ((dirtyFlags & 7L) != 0) {
			AppUtils.setHiddenIf(progressBar, b);
		}
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
		boolean b = true;

		// Only observer slot 0 with field id 0 sets bit 1 and returns true, so that a rebind
		// follows.
		if (n != 0) {
			b = false;

		}else if (fieldId == 0) {
			synchronized (this) {

				dirtyFlags |= 1;
				return b;
			}
		} else {
			b = false;
		}
		return b;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns 4, which mask 7 includes, so the next pass re-reads the LiveData.
			dirtyFlags = 4;

		}
		requestRebind();
	}

	@Override
	public final void setViewModel(final OrderStatusViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2;

		}
		// Property id 90 is the id that setVariable accepts.
		this.notifyPropertyChanged(90);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (90 == variableId) {
			setViewModel((OrderStatusViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
