/*
 * Hilt base for the step-six fragment. It wraps the fragment's context for Hilt and builds the
 * component lazily. On the first attach it casts the component to SixStepListener and calls
 * onStepShown. The injected flag makes that happen once per instance, whichever onAttach overload
 * runs first. getContext and onGetLayoutInflater return wrapped contexts, and default ViewModels
 * are created through Hilt.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.auth.view.AuthStepSixFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAuthStepSixFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean contextChecked;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAuthStepSixFragment() {
    }

    public HiltAuthStepSixFragment(int i) {
        super(i);
    }

    /**
     * Only the first call builds the wrapper and stores the context flag in contextChecked.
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
        // A null wrapper means this is the first attach. Otherwise, the existing wrapper's
        // activity must match the new one or the check fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component is cast to SixStepListener; if it does not implement that interface,
            // this throws ClassCastException on first attach.
            SixStepListener sixStepListener = (SixStepListener) generatedComponent();
            AuthStepSixFragment authStepSixFragment = (AuthStepSixFragment) this;
            sixStepListener.onStepShown();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment, so Hilt lookups from views reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SixStepListener sixStepListener = (SixStepListener) generatedComponent();
            AuthStepSixFragment authStepSixFragment = (AuthStepSixFragment) this;
            sixStepListener.onStepShown();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking around componentLock ensures at most one manager is created, even
        // with concurrent callers.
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
        // Returns null while there is no base context and contextChecked is false, which is always
        // the case before the first wrapper is built.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModels are built through Hilt's fragment factory, which wraps the
        // framework's own.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
