/*
 * Base for SettingsFragment that lazily creates its dependency component and injects the fragment
 * once, during attach. The attach path builds a context wrapper around this fragment before
 * injecting. getContext and the layout inflater return that wrapper, and view models use Hilt's
 * default factory. The wrapper, the manager and the injected flag are kept for the fragment's
 * lifetime.
 */
package app.settings3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.ui.settings.SettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import base.BaseFragment;

public abstract class SettingsFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records whether the get-context fix is disabled. If so, getContext keeps returning the
     * wrapper after the base context becomes null.
     */
    public boolean fallbackContext;
    /**
     * Volatile so that a manager set under the lock is visible to the unlocked check in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked again under componentLock, so two threads racing here still create a single
        // manager.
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
        // The wrapper from a previous attach has to wrap the same activity, or checkState throws.
        // A retained fragment cannot move to another activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if(!this.injected) {
            // The flag is set before injecting, so later attaches skip injection. The casts
            // require the component to implement SettingsFragmentInjector and the instance to be a
            // SettingsFragment.
            this.injected = true;
            ((SettingsFragmentInjector)this.generatedComponent()).injectSettings(((SettingsFragment)this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped around this fragment, giving them access to its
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
            ((SettingsFragmentInjector)this.generatedComponent()).injectSettings(((SettingsFragment)this));
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back once the base context is gone, unless the fix is disabled; then the
        // wrapper from the earlier attach is returned.
        if(super.getContext() == null && !this.fallbackContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-provided view models come from Hilt's factory, and any others go to the superclass
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
