/*
 * Base for the auth step three fragment that wires it into Hilt injection. The component manager
 * is built lazily on first request. On attach, the fragment wraps its context and then calls its
 * component once, guarded by the injected flag. getContext and onGetLayoutInflater hand out the
 * wrapper instead of the host's context, and view models come through DefaultViewModelFactories.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.auth.view.AuthStepThreeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseAuthStepThreeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context by initializeContextWrapper. It is reused for every later
     * getContext call and for the attach check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentContextFlag when the wrapper is made; when true, getContext skips its
     * early null return.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a thread that skips the lock in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call so that call runs at most once per instance, even if both
     * onAttach overloads fire.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer null check avoids the lock once the manager exists. The inner one, under the
        // lock, stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A fragment that already has a wrapper may only reattach to the same activity; attaching
        // to a different activity fails checkState with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            AuthStepThreeFragmentComponent component = ((AuthStepThreeFragmentComponent) generatedComponent());
            // The cast requires the concrete object to be an AuthStepThreeFragment; any other
            // subclass throws ClassCastException here.
            AuthStepThreeFragment fragment = (AuthStepThreeFragment) this;
            component.onDismissed();
        }
    }

    public final void initializeContextWrapper() {
        // Does nothing once a wrapper exists, so later calls keep the first context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper built from the inflater and this fragment, so views inflated
        // for this fragment get that context rather than the host's raw one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public BaseAuthStepThreeFragment() {
    }

    public BaseAuthStepThreeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            AuthStepThreeFragmentComponent component = ((AuthStepThreeFragmentComponent) generatedComponent());
            AuthStepThreeFragment fragment = (AuthStepThreeFragment) this;
            component.onDismissed();
        }
    }


    @Override
    @Nullable
    public final Context getContext() {
        // Before attach, super.getContext is null and null is returned unless the flag is set.
        // Otherwise the wrapper is created if needed and returned in place of the base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to DefaultViewModelFactories, which returns the
        // factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
