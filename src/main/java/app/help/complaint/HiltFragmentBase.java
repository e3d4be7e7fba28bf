/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. On attach it builds a
 * context wrapper once. It then injects the fragment through its generated component, which is
 * created lazily under a lock. getContext and the layout inflater hand out that wrapper, so
 * lookups and inflated views see the Hilt context. The default view model factory is wrapped so
 * that Hilt view models resolve. Subclasses have their injected fields by the time either onAttach
 * overload returns.
 */
package app.help.complaint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment
        implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean usesHiltContext;
    /**
     * volatile, so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection, because both onAttach overloads run during one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (contextWrapper == null) {
            synchronized (componentLock) {
                if (contextWrapper == null) {
                    contextWrapper = new FragmentComponentManager(this);
                }
            }
        }

        return contextWrapper.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Recorded once, together with the wrapper. getContext uses it to decide whether to
            // keep returning the wrapper after the host context is gone.
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // A non-null wrapper means an earlier attach happened; it must belong to this same
        // activity, otherwise checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement FragmentInjector, or this cast throws
            // ClassCastException.
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context means views inflated by this fragment see
        // the Hilt context instead of the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity.
        // Injection has then usually already run, and the flag skips it here.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless usesHiltContext is set; in that case the
        // wrapper is returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        this.ensureContextWrapper();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
