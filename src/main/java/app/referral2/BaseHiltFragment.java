/*
 * Wires Hilt injection into a fragment. It wraps the host context in a Hilt
 * FragmentContextWrapper, creates the component manager lazily, and injects once on the first
 * attach. getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups and
 * inflated views see the fragment's component. Both onAttach overloads run the same inject-once
 * path. The Activity overload also checks that a repeat attach targets the same activity. The
 * casts in onAttach require the concrete fragment to be a MyReferralsV3Fragment and the component
 * to implement ReferralsFragmentInjector.
 */
package app.referral2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3Fragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * When true, getContext keeps returning the wrapper after the fragment detaches, instead of
     * returning null.
     */
    public boolean disableGetContextFix;
    /**
     * Created on the first ensureContextWrapper call and kept afterwards, including across
     * detaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Double-checked locking on componentLock creates this once. volatile makes sure other threads
     * see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures inject runs at most once per instance, even when both onAttach overloads are called.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Needs super.getContext to be non-null, so it must run only after attach. The context-fix
     * flag is read at the same moment the wrapper is created.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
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

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the fix enabled (flag false), a detached fragment returns null as a plain Fragment
        // would.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's factory, so view models can be created with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapped context, so views inflated by this fragment resolve
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before inject, so a repeat attach cannot inject a second time.
            this.injected = true;
            ReferralsFragmentInjector injector = (ReferralsFragmentInjector) generatedComponent();
            MyReferralsV3Fragment fragment = (MyReferralsV3Fragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // sameActivity is false only when a wrapper already exists and findActivity of it is not this activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        // A false sameActivity throws IllegalStateException with this message.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Same one-time injection as the Context overload.
            ReferralsFragmentInjector injector = (ReferralsFragmentInjector) generatedComponent();
            MyReferralsV3Fragment fragment = (MyReferralsV3Fragment) this;
            injector.inject();
        }
    }
}
