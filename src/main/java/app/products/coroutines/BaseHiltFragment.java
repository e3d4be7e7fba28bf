/*
 * Provides Hilt injection for a DialogFragment. The base class lazily builds a
 * FragmentComponentManager, wraps the fragment's context in a Hilt context wrapper, and injects
 * the fragment once on its first attach. Both onAttach overloads call initContext before they
 * request the component, and the injected flag stops a repeat attach from injecting again.
 * getContext and onGetLayoutInflater hand out the wrapped context, and view models are created
 * through Hilt's fragment factory. The casts to ProductInjector and ConfirmDialogFragment mean
 * that attaching any other subclass throws.
 */
package app.products.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util3.ValueProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.DialogFragment;

public abstract class BaseHiltFragment extends DialogFragment implements ValueProvider {
    /**
     * This stays null until initContext first runs during attach; after that it is reused by
     * getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When this is true, getContext still returns the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * The field is volatile so that the unlocked first check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The flag is set before inject runs, so a second onAttach skips injection.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Avoid initializing contextWrapper until we have a parent.
    public final void initContext() {
        // The wrapper is built only once; later calls keep the first wrapper even if the base
        // context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // This rejects a later attach to a different Activity than the one the existing wrapper
        // belongs to. The first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ProductInjector injector = (ProductInjector) generatedComponent();
            ConfirmDialogFragment fragment = (ConfirmDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt-wrapped context, so views inflated by this fragment
        // can be injected from its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ProductInjector injector = (ProductInjector) generatedComponent();
            ConfirmDialogFragment fragment = (ConfirmDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // After detach this returns null, unless the fix flag is set; in that case the earlier
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware view models are created by this factory, which falls back to the framework's
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
