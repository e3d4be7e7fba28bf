/*
 * Hilt base for the step-four fragment. It wraps the fragment's context so Hilt can reach the
 * fragment's component, and it builds that component lazily. On the first attach it casts the
 * component to AuthStepThreeListener and calls onStepComplete, and the injected flag keeps that to
 * once per instance, whichever onAttach runs first. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the default ViewModel factory is routed through Hilt.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.auth.view.AuthStepFourFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAuthStepFourFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean contextChecked;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAuthStepFourFragment() {
    }

    public HiltAuthStepFourFragment(int i) {
        super(i);
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper. contextChecked stores the
     * flag read from the base context at that moment, and getContext depends on it.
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
        // A null wrapper means this is the first attach. On a later attach, the wrapper must still
        // belong to the same activity, otherwise the state check fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component is cast to AuthStepThreeListener; if it does not implement that
            // interface, this throws ClassCastException on first attach.
            AuthStepThreeListener authStepThreeListener = (AuthStepThreeListener) generatedComponent();
            AuthStepFourFragment authStepFourFragment = (AuthStepFourFragment) this;
            authStepThreeListener.onStepComplete();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment, so views that look up Hilt
        // components find the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            AuthStepThreeListener authStepThreeListener = (AuthStepThreeListener) generatedComponent();
            AuthStepFourFragment authStepFourFragment = (AuthStepFourFragment) this;
            authStepThreeListener.onStepComplete();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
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
        // Before any wrapper is built, contextChecked is false, so a fragment with no base context
        // returns null. Once the wrapper has been built with the flag true, it is returned even
        // without a base context.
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
