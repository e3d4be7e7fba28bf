/*
 * Hilt base for CancelOrderDialog. It wraps the fragment's context so injected views and inflaters
 * can reach the fragment component, builds that component lazily, and injects the dialog once on
 * first attach. Both onAttach overloads share the injected flag, and getContext and
 * onGetLayoutInflater hand out the wrapped context rather than the host's.
 */
package app.orders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.util3.ValueProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCancelOrderDialog extends DialogFragment implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unsynchronized first check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The body runs only while contextWrapper is null, so the first attached context is kept for
     * every later call.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper built for an earlier activity means the fragment is being attached to a new
        // one, which fails the state check below with an IllegalStateException.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Setting the flag before injecting keeps injection to a single run even when both
        // onAttach overloads are called for the same attach.
        if (!this.injected) {
            this.injected = true;
            ((CancelOrderSheetInjector) generatedComponent()).inject((CancelOrderDialog) this);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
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
            ((CancelOrderSheetInjector) generatedComponent()).inject((CancelOrderDialog) this);
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless the host has turned the fix off; otherwise it
        // returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
