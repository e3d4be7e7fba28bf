/*
 * Hilt base for the step-seven fragment. It wraps the fragment's context for Hilt and creates the
 * component lazily under a lock. On the first attach it casts the component to
 * AuthStepFiveEntryPoint and calls its no-argument inject, and the injected flag keeps that to
 * once per instance, whichever onAttach runs first. getContext and onGetLayoutInflater return
 * wrapped contexts, and default ViewModels come from Hilt's fragment factory.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAuthStepSevenFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean contextChecked;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAuthStepSevenFragment() {
    }

    public HiltAuthStepSevenFragment(int i) {
        super(i);
    }

    /**
     * Builds the wrapper once and records the context flag in contextChecked at that moment; later
     * calls change nothing.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // A null wrapper means this is the first attach. A later attach to a different activity
        // fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component is cast to AuthStepFiveEntryPoint; if it does not implement that
            // interface, this throws ClassCastException on first attach.
            AuthStepFiveEntryPoint authStepFiveEntryPoint = (AuthStepFiveEntryPoint) generatedComponent();
            AuthStepSevenFragment authStepSevenFragment = (AuthStepSevenFragment) this;
            authStepFiveEntryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context bound to this fragment, so they find the fragment's Hilt
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            AuthStepFiveEntryPoint authStepFiveEntryPoint = (AuthStepFiveEntryPoint) generatedComponent();
            AuthStepSevenFragment authStepSevenFragment = (AuthStepSevenFragment) this;
            authStepFiveEntryPoint.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids the lock after creation, and the locked
        // test stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and no flag recorded, null is returned. Before the first wrapper
        // exists, contextChecked is false, so a fragment with no base context always gets null
        // here.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that ViewModels created without an explicit
        // factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
