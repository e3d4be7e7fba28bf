/*
 * Binds a cart layout's root view and checkout button to a CartViewModel. Setting the view model,
 * or a change in its cart-items LiveData, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and updates only the views whose
 * masks hit. Clicks on the button go through a PositionClickListener to onItemClick, which posts a
 * navigate-home event and logs the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.analytics.ShopView;
import app.util.AppUtils;
import app.warning2.Event;
import app.wrappers.Resource;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.cart.CartViewModel;
import kotlin.Unit;
import binding.BindingTags;

public final class EmptyCartBinding extends CartBinding implements PositionClickListener.ClickCallback {

	/**
	 * Maps the image and text view ids to slots 2 and 3 of the four-slot bindings array; the
	 * constructor reads the root from slot 0 and the button from slot 1.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivEmptyCart, 2);
		sViewsWithIds.put(R.id.tvEmptyCart, 3);
	}

	/**
	 * Bit 1 means the cart-items LiveData changed, bit 2 means a new view model, and bit 4 means a
	 * full invalidation; it is read and written under synchronized(this).
	 */
	public long dirtyFlags;

	public final ConstraintLayout rootLayout;
	public final PositionClickListener clickListener;

	public EmptyCartBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, EmptyCartBinding.sViewsWithIds));
	}

	private EmptyCartBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, (Button)bindings[1]);
		this.dirtyFlags = -(long)1;

		final ImageView ivEmptyCart = (ImageView)bindings[2];
		final TextView tvEmptyCart = (TextView)bindings[3];
		checkoutButton.setTag((Object)null);
		{

			final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];

			rootLayout = constraintLayout;
			rootLayout.setTag((Object)null);
		}
		view.setTag(BindingTags.dataBinding, (Object)this);

		// The listener id 1 is passed back to onItemClick, which ignores it.
		clickListener = new PositionClickListener(this, 1);

		// Assigns 4 over the -1 set above, so the first pass attaches the click listener and
		// evaluates the mask-7 block.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		CartViewModel viewModel;
		boolean isEmpty;
		boolean isEmpty_;
		Resource resource;
		LiveData cartItems;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		viewModel = this.viewModel;
		isEmpty = false;

		isEmpty_ = false;
		// Mask 7 covers all three bits. Registering observer slot 0 here ties later LiveData
		// changes to onFieldChange with n == 0. Example: with a null view model, cartItems stays
		// null, slot 0 is cleared, resource is null and isEmpty stays false.
		if ((7L & dirtyFlags) != 0) {

			cartItems = null;
			if (viewModel != null) {
				cartItems = viewModel.getCartItems();
			}
			updateLiveDataRegistration(0, cartItems);
			resource = null;
			if (cartItems != null) {
				resource = (Resource)cartItems.getValue();
			}

			// Only a Resource.Empty value yields true; null or any other Resource subtype leaves
			// it false.
			if (resource instanceof Resource.Empty) {
				isEmpty = true;
			}
			isEmpty_ = isEmpty;
		}

		// Only a full invalidation attaches the listener, because the listener object is fixed for
		// the binding's lifetime.
		if ((4L & dirtyFlags) != 0) {
			(this.checkoutButton).setOnClickListener(this.clickListener);
		}

		if ((7L & dirtyFlags) != 0) {
			AppUtils.setHiddenIf(this.rootLayout, isEmpty_);
		}
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
		boolean b = true;
		// Only observer slot 0 with field id 0 marks bit 1; returning true tells the base class to
		// schedule a rebind.
		if (n != 0) {
			return false;
		}

		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				return b;
			}
		}
		b = false;
		return b;
	}

	@Override
	public final void onItemClick(int n) {

		CartViewModel viewModel = this.viewModel;
		// With no view model bound, the click is dropped without an event or a log entry.
		boolean hasViewModel = viewModel != null;

		if(hasViewModel) {
			viewModel.getNavigateHome().setValue(new Event<>(Unit.INSTANCE));

			ShopView.ShopViewDefaults.trackScreen(viewModel.eventLogger, "CLICKED_CONTINUE_SHOPPING", false, false, false, null, 30, null);

		}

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
			// Assigns rather than ORs; 4 alone is enough because both masks in executeBindings
			// include it.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final void setViewModel(final CartViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		// Property id 90 is the same id setVariable routes to setViewModel.
		this.notifyPropertyChanged(90);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Returns false for any other id, so a caller can tell that this layout has no such
		// variable.
		if (90 == variableId) {
			setViewModel((CartViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
