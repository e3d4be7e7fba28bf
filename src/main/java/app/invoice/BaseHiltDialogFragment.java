/*
 * Base class for a dialog fragment that works with a Hilt component. It builds one
 * FragmentComponentManager on first need, wraps the host context so lookups go through that
 * component, and makes one injection call when the dialog first attaches. Both onAttach overloads
 * cast the generatedComponent result to DialogInjector, and the injected flag limits that call to
 * one run. getContext, onGetLayoutInflater and the view model factory all go through the wrapped
 * context or Hilt's factory. Every override is final, so a subclass cannot skip this wiring.
 */
package app.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.util3.ValueProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import fragment.FragmentContextFlag;

public abstract class BaseHiltDialogFragment extends DialogFragment implements ValueProvider {

    /**
     * Built once by ensureContext from the base context; getContext returns this wrapper, not the
     * raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from FragmentContextFlag.isGetContextFixDisabled. When true, getContext still returns
     * the wrapper after the base context has become null.
     */
    public boolean hasComponentContext;

    /**
     * Created at most once, by generatedComponent. It is volatile so a thread that skips the
     * synchronized block still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before the injector call, so a later onAttach through either overload does not inject a
     * second time.
     */
    public boolean injected = false;

    public BaseHiltDialogFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer test avoids the lock once the manager exists. The
        // inner test stops two threads that both saw null from creating two managers.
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
            // Reads super.getContext(), so this must run once the fragment is attached. The null
            // check on componentContext keeps the first wrapper on every later call.
            hasComponentContext = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is accepted only for the same Activity the existing wrapper was built
        // on; a different Activity fails the check.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            // Fails fast unless this is the dialog the injector is built for
            RequestRefundDialog dialog = (RequestRefundDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            // Fails fast unless this is the dialog the injector is built for
            RequestRefundDialog dialog = (RequestRefundDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, this returns null as the base class would; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context, so views inflated for this dialog reach the
        // component through their context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
