/*
 * Hilt base for the step-one fragment. It wraps the fragment's context for Hilt, creates the
 * fragment's component lazily, and on the first attach hands this fragment to the component
 * through AuthStepOneFragmentCallback.onFragmentAttached. The injected flag limits that call to
 * one per instance across both onAttach overloads. getContext and onGetLayoutInflater return
 * wrapped contexts, and ViewModels get Hilt's fragment factory.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.auth.view.AuthStepOneFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAuthStepOneFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean contextChecked;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile so that generatedComponent's double-checked creation publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAuthStepOneFragment() {
    }

    public HiltAuthStepOneFragment(int i) {
        super(i);
    }

    /**
     * Only the first call builds the wrapper and reads the context flag into contextChecked; later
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
        // A null wrapper means this is the first attach. Otherwise, re-attaching to another
        // activity fails this state check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set before the component call, so a repeated attach skips it. The component is cast
            // to AuthStepOneFragmentCallback, which fails with ClassCastException if it does not
            // implement that interface.
            injected = true;
            ((AuthStepOneFragmentCallback) generatedComponent()).onFragmentAttached((AuthStepOneFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context tied to this fragment, so they resolve the fragment's
        // Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AuthStepOneFragmentCallback) generatedComponent()).onFragmentAttached((AuthStepOneFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check prevents a second creation.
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
        // Returns null when there is no base context and the flag was not set at wrapper creation;
        // contextChecked is false until the first wrapper is built.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt's fragment factory, falling back to the
        // framework's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
