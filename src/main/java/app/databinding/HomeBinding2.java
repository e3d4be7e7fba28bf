/*
 * Concrete binding for the home header. It shows the view model's address-title LiveData in a text
 * view and turns taps on the root layout into a delivery-address event plus two analytics calls. A
 * new view model, or a change in the observed LiveData, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and applies only the
 * parts those bits cover. The LiveData is observed through local slot 0, so onFieldChange reacts
 * to that slot only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvotra.shop.R;
import com.melvotra.shop.home.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.analytics.ShopView;
import app.ui.listener.PositionClickListener;
import app.warning2.Event;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class HomeBinding2 extends HomeBinding implements PositionClickListener.ClickCallback {

	public static final SparseIntArray sViewsWithIds;

	// Bit 0: address title changed, bit 1: view model set, bit 2: full rebind.
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	public final PositionClickListener clickHandler;

	public HomeBinding2(DataBindingComponent dataBindingComponent, View view) {
		// mapBindings fills a seven-element array: slots 0 to 2 come from layout tags and slots 3
		// to 6 from the view ids put in sViewsWithIds.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
	}

	private HomeBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
		super(dataBindingComponent, view, (TextView) objArr[2]);
		Toolbar toolbar = (Toolbar) objArr[3];
		ImageView arrowDown = (ImageView) objArr[6];
		TextView deliverLabel = (TextView) objArr[5];
		ImageView locationIcon = (ImageView) objArr[4];
		this.textView.setTag(null);
		((AppBarLayout) objArr[0]).setTag(null);
		this.rootLayout = (ConstraintLayout) objArr[1];
		rootLayout.setTag(null);
		view.setTag(BindingTags.dataBinding, this);
		this.clickHandler = new PositionClickListener(this, 1);
		// Replaces the initial -1 with just the full-rebind bit, so the first executeBindings both
		// reads the title and attaches the click listener.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = dirtyFlags;
			dirtyFlags = 0L;
		}
		HomeViewModel viewModel = this.viewModel;
		String str = null;
		// With mask 7, a full rebind, a new view model or a title change each re-read the
		// LiveData. Re-registering slot 0 also stops observing the LiveData of a previous view
		// model.
		long j2 = 7 & j;
		if (j2 != 0) {
			LiveData liveData;
			if (viewModel != null) {
				liveData = viewModel.getAddressTitle();
			} else {
				liveData = null;
			}
			updateLiveDataRegistration(0, liveData);
			if (liveData != null) {
				str = (String) liveData.getValue();
			}
		}
		if (j2 != 0) {
			TextViewBindings.setTextIfChanged(this.textView, str);
		}
		// The listener is attached only on a full rebind. It reads the view model at click time,
		// so a later setViewModel does not require re-attaching it.
		if ((j & 4) != 0) {
			this.rootLayout.setOnClickListener(this.clickHandler);
		}
	}

	@Override
	public final void onItemClick(int i) {
		HomeViewModel viewModel = this.viewModel;
		// With no view model the tap is ignored. Otherwise a new Event goes out through setValue,
		// which must run on the main thread.
		if ((viewModel != null ? 1 : 0) != 0) {
			viewModel.errorEventLiveData.setValue(new Event<>(kotlin.Unit.INSTANCE));
			ShopView.ShopViewDefaults.trackEvent(viewModel.eventLogger, "Tapped_Change_Delivery_Address", null, false, 6, null);
			ShopView.ShopViewDefaults.trackScreen(viewModel.eventLogger, "CLICKED_DELIVERY_SELECTION", false, false, false, null, 30, null);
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
		boolean z = false;
		if (i != 0) {
			return false;
		}
		LiveData liveData = (LiveData) obj;
		if (i2 == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				z = true;
			}
			return z;
		}
		return z;
	}

	@Override
	public final void setViewModel(HomeViewModel homeViewModel) {
		this.viewModel = homeViewModel;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(90);
		requestRebind();
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appBar, 3);
		sViewsWithIds.put(R.id.location_icon, 4);
		sViewsWithIds.put(R.id.deliver_label, 5);
		sViewsWithIds.put(R.id.arrow_down, 6);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (90 == variableId) {
			setViewModel((HomeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
