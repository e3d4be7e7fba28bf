/*
 * Concrete binding for one product-selection row in the order-complaint flow. It renders an
 * OrderComplaintReasonUiModel as an action title, a category title and a product-count status
 * text. The status is coloured green when the model has a products list and grey otherwise.
 * setComplaint sets bit 0 and invalidateAll sets bit 2. executeBindings applies text and colour on
 * either bit but attaches the text watcher only on bit 2. Text edited in the status view flows
 * back into the model through productNameWatcher, so the view and the model share
 * productCountText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.ProductTypeConfig;
import com.melvotra.shop.helpandsupport.ProductTypeConfigAction;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.Objects;

import app.helpandsupport.ordercomplaint.OrderComplaintReasonUiModel;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class ProductSelectionBinding extends OrderComplaintBinding3 {

	public static final SparseIntArray sViewsWithIds;

	public long dirtyFlags = -1L;

	public ProductSelectionBinding(DataBindingComponent dataBindingComponent, View view) {
		// Six slots: 0 to 3 are tagged views (root, title, subtitle, status), and 4 and 5 come
		// from the ids in sViewsWithIds.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
	}

	private ProductSelectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
		super(dataBindingComponent, view,
				(TextView) objArr[3],
				(MaterialCardView) objArr[4],
				(TextView) objArr[1],
				(TextView) objArr[2]);
		ImageView arrowNext = (ImageView) objArr[5];
		ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
		rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.statusText.setTag(null);
		view.setTag(BindingTags.dataBinding, this);
		// The field initializers have already run by this point, so productNameWatcher exists
		// before the first rebind attaches it.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = dirtyFlags;
			dirtyFlags = 0L;
		}
		OrderComplaintReasonUiModel complaint = this.complaint;
		int color = 0;
		String actionTitle = null;
		long j2 = j & 5;
		String str;
		String categoryTitle;
		if (j2 != 0) {
			List<ProductComplaintId> products;
			ProductTypeConfig category;
			if (complaint != null) {
				products = complaint.productsWithReasons;
				category = complaint.productConfig;
				str = complaint.productCountText;
			} else {
				str = null;
				products = null;
				category = null;
			}
			// The colour depends only on whether productsWithReasons is non-null, not on its size,
			// so an empty list still gives green. A null complaint leaves every text null and the
			// colour grey_3.
			boolean z = products != null;
			if (j2 != 0) {
				j |= z ? 16L : 8L;
			}
			ProductTypeConfigAction action;
			if (category != null) {
				action = category.getAction();
				categoryTitle = category.getTitle();
			} else {
				action = null;
				categoryTitle = null;
			}
			int l = z ? R.color.green : R.color.grey_3;
			// The colour resource is resolved against the status view's context.
			color = ViewDataBinding.getColorFromResource(this.statusText, l);
			if (action != null) {
				actionTitle = action.getTitle();
			}
		} else {
			str = null;
			categoryTitle = null;
		}
		// For example, a complaint with a null productConfig and a set productCountText leaves
		// title and subtitle null. It shows the count text, green if productsWithReasons is
		// non-null.
		if ((5 & j) != 0) {
			TextViewBindings.setTextIfChanged(this.titleText, actionTitle);
			TextViewBindings.setTextIfChanged(this.subtitleText, categoryTitle);
			TextViewBindings.setTextIfChanged(this.statusText, str);
			this.statusText.setTextColor(color);
		}
		if ((j & 4) != 0) {
			// The watcher reads the current complaint field each time it fires, so attaching it
			// once per full rebind is enough.
			TextViewBindings.setTextWatcher(this.statusText, this.productNameWatcher);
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
	public final void setComplaint(OrderComplaintReasonUiModel orderComplaintReasonUiModel) {
		this.complaint = orderComplaintReasonUiModel;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(56);
		requestRebind();
	}

	@Override
	public final void setViewModel(OrderComplaintViewModel orderComplaintViewModel) {
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.product_selection_card, 4);
		sViewsWithIds.put(R.id.ivNextArrow, 5);
	}

	// Writes text edited in the status view back into the complaint model.
	public InverseBindingListener productNameWatcher = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String textString = TextViewBindings.getTextString(ProductSelectionBinding.this.statusText);
			OrderComplaintReasonUiModel model = ProductSelectionBinding.this.complaint;
			// Edits made while no complaint is set are dropped. checkNotNullParameter throws if
			// the view text comes back null, before the model is changed.
			if ((model != null ? 1 : 0) != 0) {
				Objects.requireNonNull(model);
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textString, "<set-?>");
				model.productCountText = textString;
			}
		}
	};

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (56 == variableId) {
			setComplaint((OrderComplaintReasonUiModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
