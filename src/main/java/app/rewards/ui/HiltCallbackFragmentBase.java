/*
 * Adds Hilt injection to a fragment. Either attach callback wraps the host context once, lazily
 * builds one component manager and injects the fragment at most once. getContext returns that
 * wrapper, and the layout inflater is cloned with a wrapper, so views inflated here resolve
 * against this fragment's component. ViewModels come from Hilt's factory. Subclasses must be
 * VoucherDetailFragment, because injection casts this to that type.
 */
package app.rewards.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util3.ValueProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltCallbackFragmentBase extends Fragment implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation below makes a fully built manager visible across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so that two threads passing the outer test still create
                // only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Needs super.getContext() to be non-null, so this only works once the fragment is
        // attached. disableGetContextFix is read from that same base context.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // A wrapper cached from an earlier attach must point at this same activity; otherwise
        // checkState throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag keeps injection to one call when both attach overloads run for a single attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((VoucherDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((VoucherDetailFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless disableGetContextFix is set. That flag is only ever
        // set together with the wrapper, so in that case the cached wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass default as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
