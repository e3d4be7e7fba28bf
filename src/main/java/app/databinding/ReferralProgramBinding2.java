/*
 * Concrete binding for a referral-program card with an action button; tapping the button posts a
 * ReferralBonus navigation event on the view model. setReferralItem sets bit 0, setViewModel bit 1
 * and invalidateAll bit 2. executeBindings attaches the click handler on bit 2. On bit 0 or 2 it
 * sets the card's visibility to 8 (View.GONE) and clears both texts. The referral item itself is
 * not read while binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.program.ReferralProgramViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.listener.PositionClickListener;
import app.referral.program.ReferralProgramUiModel;
import app.warning2.Event;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class ReferralProgramBinding2 extends ReferralProgramBinding implements PositionClickListener.ClickCallback {

	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1L;
	public final PositionClickListener inviteClickHandler;

	public ReferralProgramBinding2(DataBindingComponent dataBindingComponent, View view) {
		// Nine slots: 0 to 4 are tagged views (root, title, subtitle, card, button), and 5 to 8
		// are the ids mapped in sViewsWithIds.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
	}

	private ReferralProgramBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
		super(dataBindingComponent, view,
				(MaterialButton) objArr[4],
				(MaterialCardView) objArr[3],
				(TextView) objArr[2],
				(TextView) objArr[1]);
		ImageView imageView = (ImageView) objArr[5];
		ImageView coin2xImage = (ImageView) objArr[7];
		ImageView coin5xImage = (ImageView) objArr[6];
		TextView pointsLabel = (TextView) objArr[8];
		this.actionButton.setTag(null);
		this.card.setTag(null);
		ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
		rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		view.setTag(BindingTags.dataBinding, this);
		// Click id 1 comes back to onItemClick, which does not inspect the id.
		this.inviteClickHandler = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int i) {
		ReferralProgramViewModel viewModel = this.referralProgram;
		if ((viewModel != null ? 1 : 0) != 0) {
			// postValue hands the event to the main thread, so it can be called from any thread.
			// With no view model set, the tap does nothing.
			viewModel.getExposedNavigationEvents().postValue(new Event<>(ReferralProgramViewModel.ReferralScreen.ReferralBonus));
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = dirtyFlags;
			dirtyFlags = 0L;
		}
		int i = 0;
		long j2 = 5 & j;
		if (j2 != 0) {
			if (j2 != 0) {
				j |= 8L;
			}
			i = 8;
		}
		// onItemClick reads referralProgram at tap time, so attaching the listener on each full
		// rebind is enough, and bit 1 on its own changes no view.
		if ((j & 4) != 0) {
			this.actionButton.setOnClickListener(this.inviteClickHandler);
		}
		if ((j & 5) != 0) {
			this.card.setVisibility(i);
			TextViewBindings.setTextIfChanged(this.titleText, (CharSequence) null);
			TextViewBindings.setTextIfChanged(this.subtitleText, (CharSequence) null);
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
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final void setReferralItem(ReferralProgramUiModel.ReferralListItem.ReferralCompletedItem referralCompletedItem) {
		this.mReferralItem = referralCompletedItem;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(14);
		requestRebind();
	}

	@Override
	public final void setViewModel(ReferralProgramViewModel referralProgramViewModel) {
		this.referralProgram = referralProgramViewModel;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(88);
		// Uses id 88, the same id that setVariable routes to this setter.
		requestRebind();
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView, 5);
		sViewsWithIds.put(R.id.iv_coin_5x, 6);
		sViewsWithIds.put(R.id.iv_coin_2x, 7);
		sViewsWithIds.put(R.id.textView, 8);
	}

	/**
	 * Returns false for any id other than 14 and 88, telling the caller that the variable does not
	 * belong to this layout.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (14 == variableId) {
			setReferralItem((ReferralProgramUiModel.ReferralListItem.ReferralCompletedItem) variable);
		} else if (88 == variableId) {
			setViewModel((ReferralProgramViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
