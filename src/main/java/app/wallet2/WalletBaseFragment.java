/*
 * Hilt base for the wallet fragment. It builds the fragment's component on demand, wraps the host
 * context so the context and the layout inflater resolve through Hilt, and injects the fragment
 * once on attach. The component manager is created lazily under double-checked locking, and the
 * context wrapper is made on the first attach or getContext call and then reused. The cast in
 * injection means any subclass must be a WalletGlobalFragment, or attach throws
 * ClassCastException.
 */
package app.wallet2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util3.ValueProvider;
import base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import com.melvotra.shop.wallet.WalletGlobalFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class WalletBaseFragment extends BaseFragment implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isGeneratedContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read from the raw context. When it is true, getContext returns the wrapper even
            // after the raw context becomes null.
            this.isGeneratedContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity, since the wrapper
        // keeps pointing at the activity it was built for.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WalletFragmentInjector) generatedComponent()).inject((WalletGlobalFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext gives every view inflated for this fragment the Hilt wrapper as its
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // super.onAttach(Context) may already have called onAttach(Activity), so this flag limits
        // injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            ((WalletFragmentInjector) generatedComponent()).inject((WalletGlobalFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isGeneratedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
