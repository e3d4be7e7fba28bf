/*
 * Hilt base for the referrals fragment. It lazily builds a component manager, wraps the host
 * context so dependencies resolve through the fragment, and injects once on first attach. Both
 * onAttach overloads set up the context wrapper before injecting. getContext, the layout inflater
 * and the default ViewModel factory all route through that wrapper or component, so views and
 * ViewModels see the injected graph. The concrete subclass must be MyReferralsFragment, because
 * attach casts this to it.
 */
package referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.referral.myreferrals.MyReferralsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseMyReferralsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set to true before injecting, so any later attach skips injection.
     */
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public BaseMyReferralsFragment() { super(); this.componentLock = new Object();this.injected = false; }

    public BaseMyReferralsFragment(int layoutResId) { super(layoutResId);this.componentLock = new Object();this.injected = false; }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Built only once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag read from the base context decides what getContext returns after detach.
            this.disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must belong to the same activity; a fragment re-attached
        // to a different activity would otherwise keep a wrapper around the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the entry point so that injection can run through it.
            MyReferralsEntryPoint entryPoint = (MyReferralsEntryPoint) generatedComponent();
            MyReferralsFragment fragment = (MyReferralsFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MyReferralsEntryPoint entryPoint = (MyReferralsEntryPoint) generatedComponent();
            MyReferralsFragment fragment = (MyReferralsFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is gone and the fix is not disabled, this returns null instead of
        // a stale wrapper; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context, so views it inflates can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels declared for Hilt can be created with their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
