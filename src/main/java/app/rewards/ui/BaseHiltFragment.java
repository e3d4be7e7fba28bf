/*
 * Sets up Hilt injection for a bottom-sheet dialog fragment. It builds one component manager
 * lazily, wraps the fragment's context so that getContext and inflated views see the Hilt context,
 * and injects once on first attach. Both onAttach overloads call ensureContextWrapper first. Then,
 * guarded by the injected flag, they cast the generated component to DataLoadListener and call
 * onLoaded on it. The wrapper and the disableGetContext flag are created together and reused for
 * the fragment's lifetime. ViewModel creation goes through Hilt's fragment factory.
 */
package app.rewards.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.util3.ValueProvider;
import fragment.FragmentContextFlag;
import app.ui.base.ClearableBottomSheetDialog;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment extends ClearableBottomSheetDialog implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The field is volatile and is checked again inside the lock. Without the lock, two
        // threads calling this at once could each create a manager. Without the second check, a
        // thread that waited for the lock would replace a manager another thread had just made.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // This uses super.getContext rather than getContext, because the override below calls
            // ensureContextWrapper and would recurse without end.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            // The flag is read only when the wrapper is first made, so it stays fixed for as long
            // as the wrapper is kept.
            disableGetContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The check passes on the first attach, when there is no wrapper yet, or when the wrapper
        // still leads to the same activity. Re-attaching to a different activity fails the check,
        // because the cached wrapper would point at the old one.
        boolean ok = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
        Preconditions.checkState(ok, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Setting the flag before injecting means a later onAttach, from either overload, skips
        // injection.
        if (!injected) {
            injected = true;
            DataLoadListener listener = (DataLoadListener) generatedComponent();
            RewardsPolicySheet sheet = (RewardsPolicySheet) this;
            listener.onLoaded();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context gives views inflated for this fragment the
        // Hilt context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DataLoadListener listener = (DataLoadListener) generatedComponent();
            RewardsPolicySheet sheet = (RewardsPolicySheet) this;
            listener.onLoaded();
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone (detached), this returns null. The exception is when
        // disableGetContext is true: then it falls through and hands back the cached or a newly
        // built wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so ViewModels that are not Hilt-managed still come
        // from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
