/*
 * Base fragment that lazily creates a Hilt fragment component, wraps the fragment's context so
 * injected views and inflaters see that component, and runs a one-time step on first attach.
 * generatedComponent builds the component manager under double-checked locking, and
 * ensureContextWrapper creates the wrapper once from the base context. Both onAttach overloads
 * check, then set, the injected flag, so the listener's onAction runs once per instance. Layout
 * inflation and the default ViewModel factory also go through Hilt helpers.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.account.AccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseFragment;
import app.util3.ValueProvider;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAccountFragment extends BaseFragment implements ValueProvider<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile together with lock makes the double-checked creation below work: a thread sees
     * either null or a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltAccountFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again inside the lock so two threads that both saw null do not each
                // build a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Needs the base context to exist, so it only runs after super.onAttach; the context-fix flag
     * is read from that same base context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the fix is not disabled, null is returned rather than a wrapper around
        // an old context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails this state check, because the
        // existing wrapper still points at the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Guards the one-time step, because the platform's onAttach(Context) can also call
        // onAttach(Activity) for the same attach.
        if (!this.injected) {
            this.injected = true;
            final AccountItemListener listener = (AccountItemListener) this.generatedComponent();
            // the injected fragment must be an AccountFragment
            final AccountFragment fragment = (AccountFragment) this;
            listener.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt-aware context, so views inflated through it can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final AccountItemListener listener = (AccountItemListener) this.generatedComponent();
            // the injected fragment must be an AccountFragment
            final AccountFragment fragment = (AccountFragment) this;
            listener.onAction();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-injected ViewModels can be created, with the base factory
        // used for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
