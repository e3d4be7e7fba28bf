/*
 * Implements the no-order referral item binding. It stores the item state and the view model,
 * clears the two texts when the state changes, and wires the action button to a click that posts a
 * Home navigation event through the view model. In mDirtyFlags, 0x1 marks a new state, 0x2 a new
 * view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.referral.program.ReferralProgramUiModel;
import app.warning2.Event;

import com.melvotra.shop.referral.program.ReferralProgramViewModel;
import com.google.android.material.button.MaterialButton;

public final class ReferralProgramHomeBinding extends ReferralProgramBinding3
		implements PositionClickListener.ClickCallback {

	public long mDirtyFlags;

	public final PositionClickListener clickHandler;

	public ReferralProgramHomeBinding(DataBindingComponent bindingComponent, View root) {
		// Four tagged views, no includes and no ID-only views: slot 0 is the root, 1 the subtitle,
		// 2 the title and 3 the button.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
	}

	private ReferralProgramHomeBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (MaterialButton) bindings[3],
				(TextView) bindings[2], (TextView) bindings[1]);
		this.mDirtyFlags = -1L;
		this.actionButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.setRootTag(root);
		// listeners
		clickHandler = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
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
		if (34 == variableId) {
			setUiState((ReferralProgramUiModel.ReferralListItem.ReferralNoOrderItem) variable);
		} else if (88 == variableId) {
			setViewModel((ReferralProgramViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setUiState(
			ReferralProgramUiModel.ReferralListItem.ReferralNoOrderItem UiState) {
		this.uiState = UiState;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}

	@Override
	public final void setViewModel(ReferralProgramViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(88);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Checks 0x4 only: the listener never changes, so it is attached once.
		if ((dirtyFlags & 0x4L) != 0) {
			this.actionButton.setOnClickListener(this.clickHandler);
		}
		// 0x5 covers a new state or full invalidation; both texts are then set to null.
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, null);
			TextViewBindingAdapter.setText(this.subtitleText, null);
		}
	}

	@Override
	public final void onItemClick(int position) {
		// The view model is read at click time, so setting it (bit 0x2) needs no step in
		// executeBindings. A click before any view model is set does nothing.
		ReferralProgramViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			// Asks the view model to navigate to the home screen
			viewModel.getExposedNavigationEvents().postValue(new Event<>(ReferralProgramViewModel.ReferralScreen.Home));
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
