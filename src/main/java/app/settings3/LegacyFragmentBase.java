/*
 * Base for a dialog fragment that lazily builds its dependency component and injects the concrete
 * EmailUpdateDialog once, when it attaches. onAttach creates a context wrapper around this
 * fragment before it injects. getContext and onGetLayoutInflater expose that wrapper, and view
 * models are created through Hilt's default factory. None of the cached state is cleared, so a
 * reattach reuses the wrapper, the component and the injected flag.
 */
package app.settings3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;

public abstract class LegacyFragmentBase extends DialogFragment implements
        GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set alongside the wrapper. When true, getContext still returns the wrapper after the
     * fragment has lost its base context.
     */
    public boolean fallbackContext;
    /**
     * Volatile so the first null check in generatedComponent needs no lock once another thread has
     * set the manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the thread that still finds the manager null while holding componentLock creates
        // it, so concurrent callers never build two.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.fallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Any existing wrapper must belong to the activity now attaching; otherwise checkState
        // throws. This stops a retained fragment from moving to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Setting the flag first means a repeat call through either onAttach overload does not
        // inject twice. The casts fail with ClassCastException unless the component implements
        // FragmentInjector and this is an EmailUpdateDialog.
        if(!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            EmailUpdateDialog fragment = (EmailUpdateDialog)this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context wrapped around this fragment, so inflated views
        // can resolve through its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector)this.generatedComponent();
            EmailUpdateDialog fragment = (EmailUpdateDialog)this;
            injector.injectFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once there is no base context, unless the get-context fix is disabled; then
        // the previously created wrapper is returned.
        if(super.getContext() == null && !this.fallbackContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models provided by Hilt come from its factory and
        // all others fall back to the superclass one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
