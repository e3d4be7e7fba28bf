/*
 * Base fragment that hooks into Hilt's fragment component and context wrapping. generatedComponent
 * lazily creates a FragmentComponentManager under double-checked locking. Either onAttach overload
 * builds the context wrapper and then injects the fragment once, casting the component to
 * SuggestFragmentInjector and itself to SuggestProductFragment. getContext, the layout inflater
 * and the default ViewModel factory all route through Hilt.
 */
package ui.suggest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util3.ValueProvider;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.melvotra.shop.ui.suggest.SuggestProductFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends BaseFragment implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read once in initContextWrapper. When true, getContext returns the wrapper even after
     * super.getContext() has gone null.
     */
    public boolean disableGetContextFix;

    /**
     * volatile lets the unlocked first check in generatedComponent see a fully built manager that
     * another thread created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection happens at most once per instance, even when
     * the fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls this method, and
            // calling it here would recurse.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws if a wrapper already exists and belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Any subclass must be a SuggestProductFragment, because this is cast to it before
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((SuggestFragmentInjector) generatedComponent()).injectFragment((SuggestProductFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views it inflates see that
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SuggestFragmentInjector) generatedComponent()).injectFragment((SuggestProductFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set; otherwise it lazily creates and
        // returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
