/*
 * Base fragment that wires up Hilt injection. It creates a FragmentComponentManager lazily, wraps
 * the host context so lookups go through that component, and on the first attach calls onInjected
 * on the component. The wrapper is built once and returned by getContext. Layout inflation and the
 * default ViewModel factory are also routed through Hilt. One injected flag keeps injection to a
 * single run across both onAttach overloads.
 */
package app.referral.ui4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;
import app.util3.ValueProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements ValueProvider {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the getContext-fix-disabled flag. When it is true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextWrapperReady;

    // Keep volatile for double-checked locking.
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Once created, the same manager serves every later call.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while contextWrapperReady is false, there is no context
        // to wrap, so null is returned.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * The wrapper is built only on the first call and reused afterwards, so it stays tied to the
     * first host context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextWrapperReady = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        // Both onAttach variants may run, so injection happens only once.
        if (!injected) {
            injected = true;
            InjectionCallback fragmentContextInjector = (InjectionCallback) generatedComponent();
            // The cast requires this instance to be a ReferAFriendV3Fragment; any other subclass
            // fails with ClassCastException.
            ReferAFriendV3Fragment referral = (ReferAFriendV3Fragment) this;
            {
                fragmentContextInjector.onInjected();
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper parentContext = contextWrapper;
        // A second attach to a different activity fails this check. The first attach, when no
        // wrapper exists yet, or a reattach to the same activity passes.
        Preconditions.checkState(
                parentContext == null
                        || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            InjectionCallback fragmentContextInjector = (InjectionCallback) generatedComponent();
            ReferAFriendV3Fragment referral = (ReferAFriendV3Fragment) this;
            {
                fragmentContextInjector.onInjected();
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper around it, so views inflated for this
        // fragment can take dependencies from the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated ViewModels are built through Hilt, and other
        // ViewModels fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
