/*
 * Hilt base for OrdersFragment, a plain Fragment rather than a dialog. It lazily creates the
 * fragment component, wraps the host context, and calls the component's no-argument inject once on
 * first attach. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory go through
 * the wrapper or Hilt's factory. The layout-id constructor lets a subclass name its content
 * layout.
 */
package app.orders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.orders.OrdersFragment;

import app.util3.ValueProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltOrdersFragment extends Fragment implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller per instance builds the FragmentComponentManager; the re-check
        // inside the lock stops a racing second thread from replacing it.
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
            // super.getContext is the host's context; the wrapper around it is made once and then
            // reused.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A fragment attached to a new activity would still hold the old wrapper, so this
        // comparison makes the check below throw.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected is shared with the other onAttach overload, so inject runs once per fragment
        // instance.
        if (!this.injected) {
            this.injected = true;
            OrdersFragmentInjector injector = (OrdersFragmentInjector) generatedComponent();
            OrdersFragment fragment = (OrdersFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OrdersFragmentInjector injector = (OrdersFragmentInjector) generatedComponent();
            OrdersFragment fragment = (OrdersFragment) this;
            injector.inject();
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach or after detach unless the fix flag was set from the host
        // context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so view models for this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltOrdersFragment() {
    }

    /**
     * Passes the layout resource to Fragment, which inflates it as the default view.
     */
    public HiltOrdersFragment(int layoutId) {
        super(layoutId);
    }
}
