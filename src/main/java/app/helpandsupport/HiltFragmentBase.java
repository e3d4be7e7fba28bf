/*
 * Bottom sheet base that takes its dependencies from a Dagger Hilt fragment component the first
 * time it is attached. A lazily created component manager supplies the component. Each onAttach
 * builds a context wrapper around the host, then injects once through ReorderContinuation.
 * getContext and onGetLayoutInflater hand out wrapped contexts rather than the raw host. View
 * models are created through Hilt's fragment factory.
 */
package app.helpandsupport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ClearableBottomSheetDialog;


import fragment.FragmentContextFlag;

import app.util3.ValueProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;


/**
 * A bottom sheet dialog that injects itself in {@link #onAttach(Context)}.
 */
public abstract class HiltFragmentBase extends ClearableBottomSheetDialog
        implements ValueProvider {
    /**
     * Null until ensureContextWrapper first runs, then kept for the life of this instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stays false until the wrapper is built, so getContext called before the first attach returns
     * null.
     */
    public boolean disableGetContextFix;

    // The cached component manager, created lazily.
    public volatile FragmentComponentManager componentManager;

    // Used to ensure thread safe lazy init of componentManager.
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: once the volatile field is set, the unlocked test skips the monitor.
     * The second test inside the lock stops two threads that both saw null from each creating a
     * manager.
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
     * Relies on super.getContext() being non-null, which is why both onAttach overloads call
     * super.onAttach before this.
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
        super.onAttach(activity);
        // Check that contextWrapper, if already created, wraps this activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // Runs after the check, so on a first attach the wrapper is built around this activity.
        ensureContextWrapper();
        // The flag is set before inject runs, so a reattach, or an inject that throws, never
        // injects again. Both casts need the component to implement ReorderContinuation and this
        // to be a TicketResolutionFeedbackFragment, or a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ReorderContinuation injector = (ReorderContinuation) generatedComponent();
            TicketResolutionFeedbackFragment fragment = (TicketResolutionFeedbackFragment) this;
            injector.inject();
        }
    }

    /**
     * Unlike the Activity overload, this path does not verify that an existing wrapper belongs to
     * the new context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ReorderContinuation injector = (ReorderContinuation) generatedComponent();
            TicketResolutionFeedbackFragment fragment = (TicketResolutionFeedbackFragment) this;
            injector.inject();
        }
    }

    /**
     * Views inflated through the returned clone see a context wrapped around this fragment instead
     * of the plain host context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Routes view model creation through the Hilt fragment factory, with the superclass factory
     * passed in as the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory of this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
