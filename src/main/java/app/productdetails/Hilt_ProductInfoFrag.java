/*
 * Base fragment that injects its subclass through a Hilt component on first attach and exposes a
 * Hilt-wrapped context. Unlike the sibling base fragments it declares no constructors, so only the
 * implicit no-argument one exists. State shared across calls is the lazily built component
 * manager, the context wrapper made once, and the injected flag.
 */
package app.productdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;

/** Hilt base fragment that injects {@link ProductInfoFrag} on its first attach. */
public abstract class Hilt_ProductInfoFrag extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test avoids the lock once the manager is set, and the inner
        // one under componentManagerLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            // The wrapper is built from the host context once and reused; later attaches do not
            // replace it.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Trips when the fragment is attached to a different activity while still holding the old
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProductInfoFrag_GeneratedInjector injector = (ProductInfoFrag_GeneratedInjector) generatedComponent();
            // The cast requires the concrete subclass to be a BriraFenFragment.
            BriraFenFragment frag = (BriraFenFragment) this;
            injector.injectProductInfoFrag();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this inflater get the component context rather than the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Reached on every attach, but the injected flag limits injection to the first.
            ProductInfoFrag_GeneratedInjector injector = (ProductInfoFrag_GeneratedInjector) generatedComponent();
            BriraFenFragment frag = (BriraFenFragment) this;
            injector.injectProductInfoFrag();
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach super.getContext() is null: with the flag false this returns
        // null, with it true the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
