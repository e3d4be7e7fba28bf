/*
 * Provides Hilt injection for a plain Fragment. The component manager is built lazily under a
 * lock, the fragment's context is wrapped once on attach, and the fragment is injected on its
 * first attach only. Both onAttach overloads call initContext before they fetch the component, and
 * the injected flag stops a second injection. getContext and onGetLayoutInflater expose the
 * wrapped context, and view models are created through Hilt's fragment factory. The casts to
 * HiltInjector and CategoryProductsFragment2 mean that any other subclass throws when it attaches.
 */
package app.products.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util3.ValueProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements ValueProvider {
    /**
     * This is built on the first attach by initContext and then returned by getContext for the
     * life of the fragment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When this is true, getContext keeps returning the wrapper after the fragment loses its base
     * context.
     */
    public boolean disableGetContextFix;
    /**
     * The field is volatile so that threads that skip the lock in generatedComponent still see a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The flag is set before injection, so injection runs at most once even if both onAttach
     * overloads run.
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
        // Only the first call builds the wrapper; a later base context does not replace it.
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
        // This throws if the fragment is re-attached to a different Activity than its wrapper's.
        // It passes on the first attach because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            HiltInjector injector = (HiltInjector) generatedComponent();
            CategoryProductsFragment2 fragment = (CategoryProductsFragment2) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt-wrapped context, so they can be injected from this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            HiltInjector injector = (HiltInjector) generatedComponent();
            CategoryProductsFragment2 fragment = (CategoryProductsFragment2) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null here, unless the fix flag keeps the earlier wrapper in
        // use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback for view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
