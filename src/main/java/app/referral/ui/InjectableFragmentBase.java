/*
 * Hilt plumbing for the referred-friends bottom sheet. A fragment component is created on demand,
 * and on attach ReferralsFragmentInjector.injectFragment fills in the ReferredFriendsSheet. A
 * wrapper around the host context is built once and returned from getContext and used by the
 * layout inflater. The injected flag limits injection to the first attach, whichever onAttach
 * overload the framework calls.
 */
package app.referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.base.ClearableBottomSheetDialog;

import app.util3.ValueProvider;

public abstract class InjectableFragmentBase extends ClearableBottomSheetDialog implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from FragmentContextFlag at the same moment the wrapper is built. Until then it is
     * false, so a detached getContext yields null.
     */
    public boolean disableGetContextFix;

    // The cached component manager, created lazily.
    public volatile FragmentComponentManager componentManager;

    // Used to ensure thread safe lazy init of componentManager.
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * The volatile read plus the re-check under componentManagerLock lets concurrent callers share
     * one FragmentComponentManager without locking on every call.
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
     * Idempotent: after the first call both fields are fixed, and later host changes are not
     * picked up here.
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
        // Runs before the state check so the framework attach completes even when the check fails.
        super.onAttach(activity);
        // Check that contextWrapper, if already created, wraps this activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        // Guarded so a second attach does not inject again. The cast to ReferredFriendsSheet fails
        // for any other subclass.
        if (!injected) {
            injected = true;
            ((ReferralsFragmentInjector) generatedComponent()).injectFragment((ReferredFriendsSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check and only builds the wrapper if absent.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ReferralsFragmentInjector) generatedComponent()).injectFragment((ReferredFriendsSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Once attached, every call returns the same wrapper instance, never the raw host context.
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
