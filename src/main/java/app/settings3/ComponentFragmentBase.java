/*
 * Base for a dialog fragment that builds its dependency component on first demand and injects the
 * concrete ProfileUpdateDialog once, during attach. Attach first creates a context wrapper tied to
 * this fragment. getContext and the layout inflater then hand out that wrapper, and the view model
 * factory is routed through Hilt's defaults. The wrapper, the component manager and the injected
 * flag are never reset, so they persist if the fragment attaches again.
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

public abstract class ComponentFragmentBase extends DialogFragment implements
        GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when Hilt's get-context fix is disabled. In that case getContext keeps returning the
     * cached wrapper after the base context is gone.
     */
    public boolean fallbackContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller to find the manager still null under the
        // lock creates it, so every thread shares one manager.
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
        // A wrapper left from an earlier attach must wrap this same activity. A retained fragment
        // that is reattached to a new activity fails here with an IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag is set before injecting, so a later onAttach through either overload skips
        // injection. The casts need the component to implement ComponentInjector and the instance
        // to be a ProfileUpdateDialog, or they throw ClassCastException.
        if(!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector)this.generatedComponent();
            ProfileUpdateDialog fragment = (ProfileUpdateDialog)this;
            injector.injectComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapped around it, so they can reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector)this.generatedComponent();
            ProfileUpdateDialog fragment = (ProfileUpdateDialog)this;
            injector.injectComponent();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless the fix is disabled; then it returns the
        // wrapper kept from the earlier attach.
        if(super.getContext() == null && !this.fallbackContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it provides, and the superclass default factory is
        // passed in for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
