/*
 * Gives a DialogFragment a lazily built Hilt FragmentComponentManager and injects it once, on the
 * first call of either onAttach overload, by casting the generated component to Injectable.
 * Attaching also builds a FragmentContextWrapper around the host context. getContext returns that
 * wrapper and onGetLayoutInflater clones the inflater into one, so lookups and views made through
 * the fragment see its component. The default view model factory is routed through Hilt's fragment
 * factories.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectFragment
        extends DialogFragment
        implements GeneratedComponentManager  {
    /**
     * Volatile so that the double-checked creation in generatedComponent() hands a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of the component manager.
    public final Object componentLock = new Object();

    // Set once injection has run, so it happens only on the first attach.
    public boolean injected = false;

    /**
     * Built once from the first attached context and reused after that; onAttach(Activity) checks
     * that a reattach comes from the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // When set, getContext() returns the wrapper even while the fragment has no context.
    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the check
        // inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() because this class's getContext() calls back into this
            // method and returns the wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper tied to the old one,
        // so checkState throws IllegalStateException instead.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected is set before inject() runs, so a later attach through either overload does not
        // inject again.
        if (!injected) {
            injected = true;
            ((Injectable) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper around itself lets views inflated for this fragment
        // reach its component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((Injectable) generatedComponent()).inject();
        }
    }

    // Returns the wrapped context, or null while detached unless contextInjected is set.
    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null. Unless contextInjected is
        // set, null is returned rather than a wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory is passed in as the base that Hilt's fragment factory builds on.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
