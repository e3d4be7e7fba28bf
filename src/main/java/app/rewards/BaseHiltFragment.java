/*
 * Wires a fragment into a generated dependency component. On attach it wraps the host context and
 * checks that the fragment is not attached again to a different activity. On the first attach
 * only, it asks the component to inject. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, and the view-model factory is routed through DefaultViewModelFactories. Both onAttach
 * overloads share the context wrapper, the lazily built FragmentComponentManager and the injection
 * flag, so whichever runs first does the work and the other only reuses it.
 */
package app.rewards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import fragment.FragmentContextFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base for a fragment whose dependencies are injected once, on first attach, through the object
 * returned by generatedComponent().
 */
public abstract class BaseHiltFragment
        extends Fragment
        implements GeneratedComponentManager {
    /**
     * Created lazily by initContextWrapper() around the attached context. The shown code never
     * replaces it once set, which is what lets onAttach(Activity) compare a later attach against
     * the first activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Recorded from FragmentContextFlag at the same moment the wrapper is built. getContext() uses
     * it to decide whether to answer when no context is attached.
     */
    public boolean hasParentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection run once per instance, even though both onAttach overloads can run during
     * one attach.
     */
    public boolean injectedOnAttach = false;

    public BaseHiltFragment() {}

    /**
     * Hands the layout resource to Fragment, which inflates it as the fragment's default view.
     */
    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Double-checked locking: at most one FragmentComponentManager is created per fragment, and later calls skip the
     * lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only on the first call. It wraps super.getContext(), so it must run after
     * a context is attached.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                            super.getContext(), this);
            hasParentContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A non-null wrapper means an earlier attach happened; its activity must be the one given
        // now, or checkState throws with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // generatedComponent() must return a RewardsInjectable and this must be a RewardsProgressFragment, or
            // the casts throw ClassCastException.
            RewardsInjectable injector = (RewardsInjectable) generatedComponent();
            RewardsProgressFragment fragment = (RewardsProgressFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached context the wrapper is only created when the flag allows it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the platform inflater over a wrapper bound to this fragment, so views inflated
        // here get a context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same once-only injection as onAttach(Activity), without the activity check.
        initContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            RewardsInjectable injector = (RewardsInjectable) generatedComponent();
            RewardsProgressFragment fragment = (RewardsProgressFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes Fragment's default factory to DefaultViewModelFactories, whose result is used for
        // view models requested with this fragment as owner.
        return
                DefaultViewModelFactories.getFragmentFactory(
                        this, super.getDefaultViewModelProviderFactory());
    }
}
