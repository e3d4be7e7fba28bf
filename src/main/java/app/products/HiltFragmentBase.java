/*
 * Base DialogFragment that hooks into Hilt. It lazily creates one component manager and wraps the
 * fragment's context and layout inflater in a Hilt context wrapper. It also routes default view
 * model creation through Hilt's fragment factory and injects dependencies on first attach.
 * getContext returns the wrapper, so ensureContextWrapper, which both onAttach overrides call,
 * must run before the wrapper exists.
 */
package app.products;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile and is checked again inside componentLock,
        // so concurrent first callers create a single FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context and null is returned. When contextReady is true, the
        // wrapper is returned even once the platform context is null, such as after detach.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt wrapper context, so views inflated for this dialog see
        // that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a later attach comes from a different activity than
        // the one the existing wrapper was built for.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // AndroidX onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // both overrides can run on one attach. The injected flag keeps injection to a single
        // time.
        if (!this.injected) {
            this.injected = true;
            ProductsInjectable injector = (ProductsInjectable) generatedComponent();
            // The concrete class must be RemovedCartItemsDialog; any other subclass fails this
            // cast with ClassCastException.
            RemovedCartItemsDialog removedCartItemsDialog = (RemovedCartItemsDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProductsInjectable injector = (ProductsInjectable) generatedComponent();
            RemovedCartItemsDialog removedCartItemsDialog = (RemovedCartItemsDialog) this;
            injector.inject();
        }
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once, from the platform context present at that time.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
