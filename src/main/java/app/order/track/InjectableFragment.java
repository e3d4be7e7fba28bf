/*
 * Gives OrderStatusFragment, which is built on DialogFragment, its Hilt setup: a lazily created
 * FragmentComponentManager, a component-aware wrapper in place of the host and inflater contexts,
 * and a Hilt-routed default ViewModel factory. On attach the wrapper is built first. The generated
 * component is then cast to ComponentInjector and injects the fragment. Before this,
 * onAttach(Activity) refuses a re-attach to a different activity. The injected flag keeps
 * injection to a single call per instance.
 */
package app.order.track;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import fragment.FragmentContextFlag;

// Hilt base for OrderStatusFragment: wraps the context and injects the fragment once on attach.
public abstract class InjectableFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built once by initContextWrapper from the base context, then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isParentHilt;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock; because the field is volatile, the second null check
        // sees a completed manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only when the fragment is detached and isParentHilt is false.
        if (super.getContext() == null && !this.isParentHilt) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() so that it does not re-enter the overridden getContext.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isParentHilt = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if an existing wrapper points at a different activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // Set first, so a nested or repeated attach skips injection; the cast below throws
        // ClassCastException unless this is an OrderStatusFragment.
        this.injected = true;
        ((ComponentInjector) generatedComponent()).inject((OrderStatusFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ComponentInjector) generatedComponent()).inject((OrderStatusFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views the fragment inflates get a Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
