/*
 * Hilt support layer for the referrals fragment: it replaces the fragment's context with a
 * component-aware wrapper, lazily creates the fragment's component manager, and triggers the
 * injection step once on first attach. The wrapper and the manager are each created once and
 * reused. The layout inflater and default ViewModel factory are wrapped so that views and view
 * models built for this fragment go through the same component. A subclass must be a
 * ReferralsV3Fragment, because the attach path casts this to that type.
 */
package app.referral3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util3.ValueProvider;

import com.melvotra.shop.referral.v3.referrals.ReferralsV3Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ReferralFragmentBase extends Fragment implements ValueProvider {
    /**
     * Built on first need by initContextWrapper and then reused; getContext returns it instead of
     * the plain host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Declared volatile so the double-checked locking in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when the wrapper is
     * built; when it is true, getContext returns the wrapper even without a host context.
     */
    public boolean injected;
    /**
     * Shared by both onAttach overloads, so the injection step runs at most once per instance.
     */
    public boolean injectionDone = false;

    public ReferralFragmentBase() {
    }

    public ReferralFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The wrapper is built only once, so a later attach reuses the first one; that is why onAttach
     * checks that the activity matches.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Re-attaching to an activity other than the existing wrapper's fails the state check with
        // the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // The generated component must be Refreshable, or this cast throws; it is refreshed
            // only on the first attach.
            Refreshable refreshable = (Refreshable) generatedComponent();
            ReferralsV3Fragment fragment = (ReferralsV3Fragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views inflated for this fragment
        // see the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same guarded step as the Activity overload, so whichever overload runs first does the
        // work.
        if (!injectionDone) {
            injectionDone = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            ReferralsV3Fragment fragment = (ReferralsV3Fragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context and with the fix flag false, it returns null, as an unattached
        // fragment does.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models requested through the
        // default factory can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips the lock once the manager exists, and
        // the locked re-test stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
