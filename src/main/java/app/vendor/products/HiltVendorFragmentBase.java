/*
 * Base fragment for the vendor products screen that wraps the host context so injected components
 * can be reached, creates the fragment's component lazily, and on first attach casts that
 * component to VendorProductsLoader and calls loadProducts. getContext, both onAttach overloads
 * and onGetLayoutInflater go through the context wrapper, which initContextWrapper builds only
 * once. Fragment.onAttach(Context) calls onAttach(Activity) when a host activity exists, so both
 * overloads can run in one attach; the injected flag keeps the load to a single call.
 */
package app.vendor.products;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.melvotra.shop.products.vendor.VendorProductsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltVendorFragmentBase extends Fragment implements GeneratedComponentManager {

	/**
	 * Built from the first non-wrapped host context and kept for the fragment's life; a later
	 * attach must be to the same activity.
	 */
	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	/**
	 * Read from the host context when the wrapper is built; when true, getContext returns the
	 * wrapper even once the base context is null.
	 */
	public boolean disableGetContextFix;

	/**
	 * volatile so the double-checked lock in generatedComponent hands other threads a fully built
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	@Override
	public final Context getContext() {
		// Before attach or after detach the base context is null, and unless the fix is disabled
		// this returns null instead of the wrapper.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked: the unlocked read skips the lock once the manager exists, and the locked
		// re-read stops two threads from each creating one.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
		boolean sameActivity = true;
		// A wrapper bound to another activity means the fragment outlived its host; checkState
		// then throws with the given message.
		if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
			sameActivity = false;
		}
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// Set before loading so the other overload, running in the same attach, skips the load.
		if (!this.injected) {
			this.injected = true;
			// generatedComponent must implement VendorProductsLoader, or this cast throws
			// ClassCastException.
			VendorProductsLoader loader = (VendorProductsLoader) generatedComponent();
			VendorProductsFragment fragment = (VendorProductsFragment) this;
			loader.loadProducts();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Clones the inflater onto a wrapped context so views inflated from it can reach this
		// fragment's component.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	public HiltVendorFragmentBase() {
	}

	public HiltVendorFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			VendorProductsLoader loader = (VendorProductsLoader) generatedComponent();
			VendorProductsFragment fragment = (VendorProductsFragment) this;
			loader.loadProducts();
		}
	}
}
