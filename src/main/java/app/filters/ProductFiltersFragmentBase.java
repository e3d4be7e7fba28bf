/*
 * Connects the product filters fragment to Hilt. It lazily builds one `FragmentComponentManager`,
 * wraps the fragment's context and layout inflater so code using them can reach the fragment
 * component, and injects exactly once on first attach. It also routes the default ViewModel
 * factory through Hilt's fragment factories. Shared state: `contextWrapper` is created once and
 * reused, `contextWrapped` decides whether `getContext` may return the wrapper while no host
 * context exists, and `injected` keeps the two `onAttach` overloads from injecting twice.
 */
package app.filters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.products.product_filters.ProductFiltersFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ProductFiltersFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextWrapped;
    /**
     * Volatile so that the double-checked locking in `generatedComponent` sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Needed because androidx `Fragment.onAttach(Context)` calls `onAttach(Activity)` when a host
     * activity exists, so both overloads run on one attach; whichever runs first injects.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels get Hilt's factory, while the default factory
        // is still passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ProductFiltersFragmentBase() {
    }

    public ProductFiltersFragmentBase(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        // Built only on the first call, from the raw host context; later calls reuse it even after
        // reattaching.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Stores the result of `FragmentContextFlag.isGetContextFixDisabled` for the host
            // context; `getContext` reads it below.
            this.contextWrapped = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. With the flag
        // set, the stored wrapper is returned even while detached.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Because the wrapper is reused, attaching again to a different activity fails this check
        // instead of keeping a wrapper tied to the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProductFiltersInjector injector = (ProductFiltersInjector) generatedComponent();
            // This cast fails for any subclass other than `ProductFiltersFragment`.
            ProductFiltersFragment fragment = (ProductFiltersFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt-wrapped context so views inflated for this fragment
        // can reach its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same one-time injection as the `Activity` overload, guarded by the same flag.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProductFiltersInjector injector = (ProductFiltersInjector) generatedComponent();
            ProductFiltersFragment fragment = (ProductFiltersFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids taking the lock once the manager exists, and the second one,
        // under the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
