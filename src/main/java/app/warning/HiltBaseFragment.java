/*
 * Gives a bottom sheet dialog Hilt dependency injection. On attach it wraps the host context in a
 * Hilt context wrapper, creates the fragment's component on first use, and runs the injector once.
 * getContext and the layout inflater both hand out the wrapped context, so views inflated through
 * this fragment and lookups made through its context reach the component. The injected flag keeps
 * injection to a single run across both onAttach overloads, and the cast to WarningSheet during
 * attach means only that subclass can use this base.
 */
package app.warning;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ClearableBottomSheetDialog;
import app.util3.ValueProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends ClearableBottomSheetDialog implements ValueProvider {
    /**
     * Volatile so that a thread taking the unlocked fast path in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Created once by initContextWrapper and null until the first attach or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    /**
     * Read from the host context when the wrapper is built; when true, getContext still returns
     * the wrapper after the host context has gone.
     */
    public boolean allowNullContext;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Repeated calls after the first do nothing, so attach and getContext can both call this
        // freely.
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowNullContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because the wrapper is still null; a later attach to a different
        // activity means the fragment was retained, so it fails.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        // Both onAttach overloads can run for one attach, and the flag makes sure only the first
        // one injects.
        if (!injected) {
            injected = true;
            // The generated component injects the concrete warning sheet.
            WarningInjectable injector = (WarningInjectable) generatedComponent();
            WarningSheet sheet = (WarningSheet) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate with a cloned inflater based on where the parent inflater came from.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WarningInjectable injector = (WarningInjectable) generatedComponent();
            WarningSheet sheet = (WarningSheet) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context, return null unless the manifest flag disables this check.
        if (super.getContext() == null && !allowNullContext) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models created for this fragment can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
