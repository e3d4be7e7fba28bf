/*
 * Ties a fragment to Hilt's generated dependency graph. On first attach it wraps the host context
 * in a FragmentContextWrapper and creates the component manager lazily, then injects the fragment
 * once through FragmentInjector. It also routes getContext, the layout inflater and the default
 * ViewModel factory through that wrapper and component. Because onAttach casts to
 * ObtaTixDetailFragment, only that subclass can complete injection. contextWrapper, injected and
 * componentManager are shared by these methods, and the wrapper only exists after attach.
 */
package app.complaint.ticketdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * onAttach casts this to ObtaTixDetailFragment, so any other subclass fails at injection.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once on the first attach and reused afterwards; getContext returns it in place of
     * the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built, and later used by getContext to decide
     * whether to return null after detach.
     */
    public boolean disableGetContext;
    /**
     * volatile lets the unlocked first check in generatedComponent see a fully built manager made
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs once per instance, even when both onAttach overloads run during
     * one attach.
     */
    public boolean injected = false;

    /**
     * Does nothing after the first call, so the wrapper and flag keep the values taken from the
     * first host context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach must come from the same activity; a different one fails the precondition
        // with IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((ObtaTixDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapped context, so views inflated for this fragment get
        // that context too.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so view models are created through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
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

    @Override
    public final Context getContext() {
        // After detach the host context is null, and null is returned unless the fix flag was set,
        // in which case the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((ObtaTixDetailFragment) this);
        }
    }

    /**
     * The no-argument form sets no layout id, so the subclass must supply its view another way.
     */
    public HiltBaseFragment() {
    }
}
