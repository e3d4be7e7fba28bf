/*
 * Base fragment that connects the referral program fragment to Hilt. It lazily creates one
 * FragmentComponentManager and wraps the host context so that getContext returns the Hilt context.
 * Inflated views and view models also reach the component, through onGetLayoutInflater and Hilt's
 * view-model factory. Injection happens on the first call to either onAttach overload, by casting
 * the component to ReferralProgramInjector. getContext depends on the wrapper that onAttach
 * prepares through ensureContextWrapper.
 */
package app.referral.program;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.referral.program.ReferralProgramFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltReferralFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so later onAttach calls do not inject a second time.
     */
    public boolean fragmentInjected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper after the fragment's own context becomes null.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the fix flag is false;
        // otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and then reused, so the flag below is also read only once,
        // from the same base context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapping context so views inflated for this fragment can
        // reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given Fragment's default factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A fragment attached again to a different activity would keep a wrapper bound to the old
        // one, so this check fails in that case; the first attach passes because the wrapper is
        // still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        ensureContextWrapper();
        // Both overloads can run for one attach, so the flag keeps injection to a single run.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // The generated component must implement ReferralProgramInjector, or this cast throws
            // ClassCastException.
            ReferralProgramInjector injector = (ReferralProgramInjector) generatedComponent();
            // Throws ClassCastException if a subclass other than ReferralProgramFragment extends
            // this base.
            ReferralProgramFragment fragment = (ReferralProgramFragment) this;
            injector.injectReferralProgramFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Same cast as in the Activity overload; the component must implement
            // ReferralProgramInjector.
            ReferralProgramInjector injector = (ReferralProgramInjector) generatedComponent();
            ReferralProgramFragment fragment = (ReferralProgramFragment) this;
            injector.injectReferralProgramFragment();
        }
    }

    public HiltReferralFragment() {
    }

    /**
     * Passes the layout id to Fragment so its default onCreateView inflates that layout.
     */
    public HiltReferralFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
