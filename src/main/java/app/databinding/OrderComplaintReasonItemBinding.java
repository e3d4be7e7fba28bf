/*
 * Binds one selectable complaint sub-reason row: a checkbox showing the sub-reason title and
 * selection, a divider, and an included reason-selector layout that gets the same sub-reason and
 * the view model. Setters OR bits into mDirtyFlags: 0x2 for a sub-reason, 0x4 for a view model,
 * 0x8 for full invalidation and 0x1 for a change reported by the included binding. executeBindings
 * applies only the matching groups, then runs the included binding's own pending work. Checkbox
 * clicks reach onItemClick, which flips the selected flag on the model itself.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.PositionClickListener;
import app.util.AppUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

public final class OrderComplaintReasonItemBinding
		extends OrderComplaintBinding4 implements PositionClickListener.ClickCallback {

	/**
	 * Declares that the root (slot 0) includes layout_payment_view_complaint_reason, whose binding
	 * lands in slot 3 of the four-slot array.
	 */
	public static final IncludedLayouts sIncludes;

	static {
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[] {"layout_payment_view_complaint_reason"},
				new int[] {3}, new int[] {R.layout.layout_payment_view_complaint_reason});
	}

	public long mDirtyFlags;

	public final PositionClickListener clickHandler;

	public OrderComplaintReasonItemBinding(DataBindingComponent bindingComponent, View root) {
		// No ID-only views are mapped, so all four slots come from binding tags and the include.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
	}

	private OrderComplaintReasonItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root
,(CheckBox) bindings[1]
,(OrderComplaintBinding7) bindings[3]
,(View) bindings[2]
		);
		this.mDirtyFlags = -1L;
		this.checkBox.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Registers the included binding as a child of this one, so its rebind requests are routed
		// through this binding.
		setContainedBinding(this.reasonSelector);
		this.divider.setTag(null);
		this.setRootTag(root);
		// listeners
		clickHandler = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L;
		}
		// The included binding is invalidated too, so a full rebind also refreshes the payment
		// view.
		reasonSelector.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here, because this binding's
		// executeBindings drives it.
		if (reasonSelector.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
    if (31 == variableId) {
			setSelectedSubReason((OrderComplaintSubReasonUiModel) variable);
		}
		else if (88 == variableId) {
			setViewModel((OrderComplaintViewModel) variable);
		}
		else {
			variableSet = false;
		}
    return variableSet;
	}

	@Override
	public final void setSelectedSubReason(OrderComplaintSubReasonUiModel SelectedSubReason) {
		this.mSelectedSubReason = SelectedSubReason;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	@Override
	public final void setViewModel(OrderComplaintViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(88);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean reasonSelectorSubReasonHasValuePaymentViewConfig = false;
		boolean reasonSelectorSubReasonIsSelected = false;
		java.lang.String reasonSelectorSubReasonTitle = null;
		OrderComplaintSubReasonUiModel selectedSubReason = mSelectedSubReason;
		OrderComplaintViewModel viewModel = this.viewModel;

		// 0xa means a new sub-reason or a full invalidation. A null sub-reason leaves the title
		// null, the box unchecked and the payment-config flag false.
		if ((dirtyFlags & 0xaL) != 0) {
			if(selectedSubReason != null) {
				reasonSelectorSubReasonTitle = selectedSubReason.getTitle();
				reasonSelectorSubReasonHasValuePaymentViewConfig = (selectedSubReason.getPaymentViewConfig()) != (null);
				reasonSelectorSubReasonIsSelected = selectedSubReason.isSelected();
			}
		}
		if ((dirtyFlags & 0xaL) != 0) {
			TextViewBindingAdapter.setText(this.checkBox, reasonSelectorSubReasonTitle);
			CompoundButtonBindingAdapter.setChecked(this.checkBox, reasonSelectorSubReasonIsSelected);
			// The payment view and the divider are shown alternatively
			AppUtils.setHiddenIf(this.reasonSelector.getRoot(), reasonSelectorSubReasonHasValuePaymentViewConfig);
			this.reasonSelector.setComplaintReason(selectedSubReason);
			AppUtils.setHiddenIf(this.divider, !reasonSelectorSubReasonHasValuePaymentViewConfig);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// The listener is set only on full invalidation, because it never changes after
			// construction.
			this.checkBox.setOnClickListener(this.clickHandler);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// 0xc passes the view model down on a new view model or a full invalidation.
			this.reasonSelector.setViewModel(viewModel);
		}
		// Runs the included binding's pending bindings on every pass, after its variables were
		// updated above.
		executeBindingsOn(reasonSelector);
	}

	@Override
	public final void onItemClick(int position) {
		// The position argument is ignored, and a click with no sub-reason bound does nothing. The
		// toggle writes only to the model; this binding re-reads isSelected only on a pass with
		// bit 0x2 or 0x8 set.
		OrderComplaintSubReasonUiModel selectedSubReason = mSelectedSubReason;
		if (selectedSubReason != null) {
			selectedSubReason.setSelected(!selectedSubReason.isSelected());
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the included reason selector
		if (localFieldId != 0) {
			return false;
		}
		boolean changed = false;
		// Only a whole-object change (field id 0) sets bit 0x1; other field ids return false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
				changed = true;
			}
		}
		return changed;
	}
}
