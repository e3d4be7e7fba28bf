/*
 * Hilt base for the full-screen refer-a-friend fragment, built on BaseFragment rather than a
 * bottom sheet. Attaching builds a host context wrapper and then asks the ReferFriendInjector
 * component to inject into the ReferFriendFragment once. The wrapper feeds getContext and the
 * layout inflater. The view model factory is passed through Hilt's fragment factory.
 */
package app.referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.referral.ReferFriendFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import base.BaseFragment;

import app.util3.ValueProvider;

public abstract class ReferFriendHiltBase extends BaseFragment implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentContextFlag alongside wrapper creation and never updated afterward.
     */
    public boolean disableGetContextFix;

    // The cached component manager, created lazily.
    public volatile FragmentComponentManager componentManager;

    // Used to ensure thread safe lazy init of componentManager.
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Creates the manager at most once even under concurrent first calls, because the null test is
     * repeated while holding the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Must follow super.onAttach, since super.getContext() is the context being wrapped.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // A retained fragment reattached to a new activity fails the following check, because its
        // old wrapper still points at the previous activity.
        super.onAttach(activity);
        // Check that contextWrapper, if already created, wraps this activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        // The flag makes injection one-shot. A ReferFriendInjector component and a
        // ReferFriendFragment instance are required by the casts.
        if (!injected) {
            injected = true;
            ((ReferFriendInjector) generatedComponent()).injectInto((ReferFriendFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check here, unlike the Activity overload.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ReferFriendInjector) generatedComponent()).injectInto((ReferFriendFragment) this);
        }
    }

    /**
     * Every inflater this fragment hands out is cloned around a fragment context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * After the first attach this returns the cached wrapper, even if the host context changes
     * later.
     */
    @Override
    public final Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory of this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
