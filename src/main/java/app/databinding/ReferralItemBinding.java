/*
 * Binds a referral list row: an avatar, a progress view and two text views, which the superclass
 * receives from slots 1 to 4. setStatus stores the item, sets dirty bit 1 and requests a rebind.
 * executeBindings resets the row's views whenever bit 1 or the invalidation bit 2 is pending. The
 * binding registers no LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.referral.program.ReferralProgramUiModel.ReferralListItem;
import com.melvotra.shop.R;
import com.melvotra.shop.referral.program.ReferralProgressView;
import com.google.android.material.imageview.ShapeableImageView;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class ReferralItemBinding extends ReferralStatusBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Maps the guideline's id to slot 5 of the six-slot bindings array.
		sViewsWithIds.put(R.id.guideline10, 5);
	}

	public long dirtyFlags;

	public ReferralItemBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
	}

	private ReferralItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, (ShapeableImageView)bindings[1], (ReferralProgressView)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
		// Replaced by 2 when invalidateAll runs at the end of this constructor.
		this.dirtyFlags = -(long)1;

		final Guideline guideline = (Guideline)bindings[5];
		avatar.setTag((Object)null);
		((ConstraintLayout)bindings[0]).setTag((Object)null);
		progressView.setTag((Object)null);
		titleText.setTag((Object)null);
		subtitleText.setTag((Object)null);
		view.setTag(BindingTags.dataBinding, (Object)this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		final ReferralListItem.ReferralSpendItem.ReferralOtherItem status;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		status = this.status;
		// Mask 3 matches setStatus (1) or invalidateAll (2). The block sets the avatar's image
		// resource and background colour to 0, removes every child of the progress view and sets
		// its weight sum to 0, and passes null text to both labels through setTextIfChanged.
		if ((3 & dirtyFlags) != 0x0L) {
			ShapeableImageView imageView = avatar;
			imageView.setImageResource(0);
			imageView.setBackgroundColor(0);
			ReferralProgressView component = progressView;
			int weightSum = Integer.min(0, 0);
			component.removeAllViews();
			component.setWeightSum((float)weightSum);

			TextViewBindings.setTextIfChanged(titleText, null);
			TextViewBindings.setTextIfChanged(subtitleText, null);
		}
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
		// No observer slot is ever registered, so there is no field change to turn into a rebind.
		return false;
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
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final void setStatus(final ReferralListItem.ReferralSpendItem.ReferralOtherItem status) {
		this.status = status;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		// Property id 49 is the same id that setVariable routes to setStatus.
		notifyPropertyChanged(49);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (49 == variableId) {
			setStatus((ReferralListItem.ReferralSpendItem.ReferralOtherItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
