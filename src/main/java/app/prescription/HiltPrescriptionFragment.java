/*
 * Base class that lets the prescription fragment receive dependencies through Hilt. The component
 * is created lazily on first request and then reused. onAttach wraps the host context and runs
 * injection once, and getContext and onGetLayoutInflater hand out that wrapped context. View
 * models are created through a factory that wraps the default one.
 */
package app.prescription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.melvotra.shop.prescription.PrescriptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import fragment.FragmentContextFlag;

public abstract class HiltPrescriptionFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * volatile together with the lock gives double-checked creation, so at most one manager is
     * built even if several threads ask at the same time.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection, since both onAttach overloads can run for a single attach.
     */
    public boolean injected = false;
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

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

    /**
     * Builds the wrapper once per instance. The flag read here decides whether getContext may
     * return null before attach.
     */
    public final void ensureFragmentContext() {
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fw = fragmentContextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper for the old one, so
        // this check fails at once in that case.
        Preconditions.checkState(
                fw == null || FragmentComponentManager.findActivity(fw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            PrescriptionFragmentComponent component = (PrescriptionFragmentComponent) generatedComponent();
            PrescriptionFragment fragment = (PrescriptionFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context means views inflated for this fragment see
        // the fragment's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            PrescriptionFragmentComponent component = (PrescriptionFragmentComponent) generatedComponent();
            PrescriptionFragment fragment = (PrescriptionFragment) this;
            component.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag set by
        // ensureFragmentContext is false. Otherwise it creates the wrapper if needed and returns
        // it.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureFragmentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
