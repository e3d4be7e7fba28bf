/*
 * Base for the forgot-password verification fragment that wires it into Hilt injection. The
 * component manager is created on first request with double-checked locking. Each onAttach
 * overload first builds the context wrapper and then calls inject on the fragment's component, at
 * most once per instance. getContext and the layout inflater give out the wrapper in place of the
 * host's context, and view model creation goes through DefaultViewModelFactories.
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

import com.melvotra.shop.auth.view.ForgotPasswordVerificationFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseForgotPasswordVerificationFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built from the host context on first use and kept; the Activity overload of onAttach
     * compares its activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFlag alongside the wrapper; when true, getContext returns the
     * wrapper even while detached.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a caller that skips the lock in generatedComponent() sees either null or a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the inject call: it is set to true first, so repeated or overlapping onAttach calls
     * skip it.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Checking once without the lock and again inside it lets only one thread construct the
        // manager, while later calls avoid synchronising.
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
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ForgotPasswordVerificationFragmentComponent component = ((ForgotPasswordVerificationFragmentComponent) generatedComponent());
            // Requires the concrete object to be a ForgotPasswordVerificationFragment; any other
            // subclass throws ClassCastException at this cast.
            ForgotPasswordVerificationFragment fragment = (ForgotPasswordVerificationFragment) this;
            component.inject();
        }
    }

    public final void initializeContextWrapper() {
        // Guarded by the null check, so the wrapper and the flag are computed only on the first
        // call.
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
        // Views inflated through the returned clone see the wrapper built from the inflater and
        // this fragment, not the host's base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public BaseForgotPasswordVerificationFragment() {
    }

    public BaseForgotPasswordVerificationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ForgotPasswordVerificationFragmentComponent component = ((ForgotPasswordVerificationFragmentComponent) generatedComponent());
            ForgotPasswordVerificationFragment fragment = (ForgotPasswordVerificationFragment) this;
            component.inject();
        }
    }


    @Override
    @Nullable
    public final Context getContext() {
        // A detached fragment returns null unless the flag is set. Otherwise the wrapper is built
        // on demand and returned in place of the base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives this fragment and the superclass factory and returns
        // the factory this fragment uses for view models.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
