/*
 * Wires the order complaint fragment into Dagger Hilt. It wraps the host context so context
 * lookups and inflated views resolve against the fragment's component, and it supplies Hilt's
 * view-model factory. It also runs injection once, on the first attach. generatedComponent builds
 * its FragmentComponentManager lazily under a lock. Both onAttach overloads set up the context
 * wrapper first and then, guarded by the injected flag, fetch that component and call inject.
 */
package app.helpandsupport.ordercomplaint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment;

import app.util3.ValueProvider;
import base.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ComplaintFragmentBase extends BaseFragment implements ValueProvider {

    /**
     * Volatile so that the double-checked read in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built once by initContextWrapper and kept afterwards; onAttach(Activity) checks that its
     * activity matches the one passed in on a later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final Object componentManagerLock = new Object();

    /**
     * Set before inject is called, so a second attach of either overload returns early instead of
     * injecting again.
     */
    public boolean injected = false;

    /**
     * Read from FragmentContextFlag at the same moment the wrapper is built; when true, getContext
     * hands back the wrapper even while the base context is null.
     */
    public boolean getContextFixDisabled;

    @Override
    public final Context getContext() {
        // Null base context means the fragment is detached; unless the fix flag is set, report it
        // as null rather than a stale wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-aware view models can be created, with the default
        // used for everything else.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so two threads racing past the first check still
                // create a single manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the fragment is re-attached to a different activity,
        // since the existing wrapper holds the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
        // Injection targets the concrete OrderComplaintFragment.
        OrderComplaintFragment orderComplaintFragment = (OrderComplaintFragment) this;
        fragmentInjector.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated for this fragment see
        // the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because the component is reached through it.
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
        // Injection targets the concrete OrderComplaintFragment.
        OrderComplaintFragment orderComplaintFragment = (OrderComplaintFragment) this;
        fragmentInjector.inject();
    }
}
