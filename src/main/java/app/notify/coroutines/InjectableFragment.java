/*
 * Base fragment that sets up Hilt injection for NotifyProductsListFragment. The component manager
 * is created lazily with double-checked locking. On first attach the component is cast to
 * NotifyFragmentInjector and used to inject the fragment, a cast that requires this instance to be
 * a NotifyProductsListFragment. getContext returns a Hilt context wrapper that is created on first
 * need, and layout inflaters are cloned onto a wrapper as well. Both onAttach overloads share the
 * injected flag, so injection happens at most once even if both run.
 */
package app.notify.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.ui.notify.ui.main.NotifyProductsListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFlag when the wrapper is made; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean hasCustomContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }


    public InjectableFragment() {
    }

    public InjectableFragment(int layoutResourceId) {
        super(layoutResourceId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be supplied through Hilt for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Reattaching is allowed only to the same activity the existing wrapper was built for; a
        // different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag is set before injecting, so a second onAttach call does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((NotifyFragmentInjector) this.generatedComponent()).injectNotifyFragment((NotifyProductsListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the base context is gone, unless hasCustomContext says to keep serving
        // the wrapper.
        if (super.getContext() == null && !this.hasCustomContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a context wrapper built from that inflater and this fragment,
        // so inflated views get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotifyFragmentInjector) this.generatedComponent()).injectNotifyFragment((NotifyProductsListFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasCustomContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }

    }

}
