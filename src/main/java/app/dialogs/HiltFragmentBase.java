/*
 * Gives a CachedFragment subclass Hilt field injection. The fragment's component is built lazily
 * through FragmentComponentManager, the base context is wrapped once, and the first attach casts
 * the component to FragmentInjector and asks it to inject. getContext and the layout inflater then
 * hand out the wrapped context, and the ViewModel factory goes through Hilt's defaults.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.product.base.CachedFragment;
import app.util3.ValueProvider;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase extends CachedFragment implements ValueProvider {

    /**
     * Created on the first attach and kept afterwards, so a later onAttach(Activity) can check its
     * activity against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read once from FragmentContextFlag at wrap time; when true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean isHiltContext;
    /**
     * Shared by both onAttach overloads, so injection runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field lets the unlocked read see a
        // fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the base context once it is available.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // When an earlier attach left a wrapper, the new activity must be the one inside it, or
        // this fails with the message.
        Preconditions.checkArgument(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set before injecting, so an attach reached again during injection does not inject a
            // second time.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get the wrapped context rather than the plain one.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach isHiltContext is still false, so a null base context makes this return
        // null.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
}
