/*
 * Base class for the invoice fragment that works with a Hilt component, with the same lifecycle as
 * the dialog base but a different injector contract. generatedComponent lazily creates a single
 * FragmentComponentManager. Both onAttach overloads cast that component to InvoiceFragmentInjector
 * and call injectFragment once, guarded by the injected flag. getContext and onGetLayoutInflater
 * hand out a component-aware wrapper context, and view models come from Hilt's fragment factory.
 * The overrides are final, so subclasses receive this behavior unchanged.
 */
package app.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util3.ValueProvider;
import com.melvotra.shop.invoice.InvoiceFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;

public abstract class BaseHiltFragment extends Fragment implements ValueProvider {

    /**
     * Created lazily by ensureContext and returned from getContext in place of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even once the base context is null.
     */
    public boolean hasComponentContext;

    /**
     * Published once under lock; volatile makes the lock-free read in generatedComponent see a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Checked and set together, so injection runs once per instance even if both onAttach
     * overloads are called.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(@LayoutRes int contentLayoutId) {
        // Passes the layout id to Fragment, which inflates it as the fragment's view.
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids locking on every call; the inner one under lock ensures only
        // one manager is ever assigned.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Depends on super.getContext(), so it is meaningful only after attach; once
            // componentContext is set, later calls change nothing.
            hasComponentContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows a second attach only to the Activity the current wrapper belongs to; a different
        // Activity throws with the message shown.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // The component returned by generatedComponent must implement InvoiceFragmentInjector,
            // or this cast throws.
            InvoiceFragmentInjector injector = (InvoiceFragmentInjector) generatedComponent();
            // Fails fast unless this is the fragment the injector is built for
            InvoiceFragment fragment = (InvoiceFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            InvoiceFragmentInjector injector = (InvoiceFragmentInjector) generatedComponent();
            // Fails fast unless this is the fragment the injector is built for
            InvoiceFragment fragment = (InvoiceFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false; every other path
        // returns the wrapper.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper built from this inflater, so they resolve the fragment's
        // component rather than the bare activity context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
