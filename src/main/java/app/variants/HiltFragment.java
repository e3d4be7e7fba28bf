/*
 * Bottom-sheet base that connects a fragment to Hilt. generatedComponent lazily builds one
 * FragmentComponentManager. Both onAttach overloads first wrap the host context, then inject the
 * concrete ProductVariantSelectFragment once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out the Hilt-wrapped context, so calls and views made through it reach
 * the fragment's component.
 */
package app.variants;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ClearableBottomSheetDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;

public abstract class HiltFragment extends ClearableBottomSheetDialog implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInitialized;

    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager is built; the second check under the
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // When true, getContext keeps returning the wrapper after the fragment's base context
            // has become null.
            this.contextInitialized = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesActivity = true;
        // A wrapper from an earlier attach that belongs to another activity makes checkState
        // throw, so a retained instance cannot silently rebind to a new activity.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            matchesActivity = false;
        }

        Preconditions.checkState(matchesActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag is set before injecting, so a repeated attach or the other overload skips
        // injection; the cast makes any subclass other than ProductVariantSelectFragment fail with
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).inject((ProductVariantSelectFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).inject((ProductVariantSelectFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned with a Hilt wrapper so that views inflated by this fragment resolve against its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless contextInitialized is set; otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
