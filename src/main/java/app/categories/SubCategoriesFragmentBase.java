/*
 * Gives a sub-categories fragment Hilt injection. It owns the fragment's component manager, wraps
 * the fragment's context and layout inflater, and injects once when it first attaches. onAttach
 * builds the context wrapper and pulls SubCategoriesFragmentEntryPoint from generatedComponent,
 * and getContext and onGetLayoutInflater then hand out the same wrapper. The concrete subclass has
 * to be SubCategoriesFragment.
 */
package app.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.categories.SubCategoriesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import fragment.FragmentContextFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SubCategoriesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Being volatile lets generatedComponent read this field without the lock and still see a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentContextFlag when the wrapper is first built. If it is true, getContext
     * returns the wrapper even while the base context is null.
     */
    public boolean hasBaseContext;
    /**
     * Shared by both onAttach overloads, so injection happens in whichever runs first and never
     * again.
     */
    public boolean injected;

    public SubCategoriesFragmentBase() {
        this.injected = false;
    }

    public SubCategoriesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    /**
     * Gets the component, creating the component manager lazily with double-checked locking.
     */
    @Override
    public final Object generatedComponent() {
        // The outer test skips locking once the manager is set. The inner test stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    public final void initContext() {
        if (this.fragmentContextWrapper == null) {
            // Built once from the base context present at the first call, and reused by every
            // later attach.
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }

    }
    @Override
    public final Context getContext() {
        // Example: before attach with the flag false this returns null, and after the first attach
        // it returns the same wrapper each time.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            this.initContext();
            return this.fragmentContextWrapper;
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean contextMatches;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching.
        // Reattaching to another activity throws at the check below.
        if (this.fragmentContextWrapper == null || FragmentComponentManager.findActivity(this.fragmentContextWrapper) == activity) {
            contextMatches = true;
        } else {
            contextMatches = false;
        }

        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();

        if (!this.injected) {
            this.injected = true;
            SubCategoriesFragmentEntryPoint entryPoint = (SubCategoriesFragmentEntryPoint) this.generatedComponent();
            // Casting to SubCategoriesFragment throws ClassCastException for any other subclass.
            SubCategoriesFragment fragment = (SubCategoriesFragment) this;
            entryPoint.inject();
        }

    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            SubCategoriesFragmentEntryPoint entryPoint = (SubCategoriesFragmentEntryPoint) this.generatedComponent();
            SubCategoriesFragment fragment = (SubCategoriesFragment) this;
            entryPoint.inject();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the Hilt wrapper as their context, so they can
        // reach its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
