package app.helpandsupport.technicalcomplaint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the complaint fragment: wraps the context, injects once on first attach, and builds the
 * component only when first needed.
 */
public abstract class BaseTechComplaintFragment<VM, B> extends BaseFragment implements GeneratedComponentManager {
    public boolean isInjected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean parentIsHiltContext;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentIsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no base context, so null is returned rather than
        // building a wrapper around nothing.
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The wrapper is built once and never replaced, so reattaching to a different activity
        // would keep a stale context; this check stops that.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach, and isInjected keeps injection to a
        // single run per instance.
        if (!this.isInjected) {
            this.isInjected = true;
            ComplaintFragmentInjector complaintFragmentInjector = (ComplaintFragmentInjector) generatedComponent();
            TechnicalComplaintFragment technicalComplaintFragment = (TechnicalComplaintFragment) this;
            complaintFragmentInjector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            ComplaintFragmentInjector complaintFragmentInjector = (ComplaintFragmentInjector) generatedComponent();
            TechnicalComplaintFragment technicalComplaintFragment = (TechnicalComplaintFragment) this;
            complaintFragmentInjector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation gets its own fresh wrapper around the inflater, separate from contextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked first read sees a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
