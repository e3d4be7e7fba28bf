/*
 * Base fragment that connects a product detail fragment to Hilt: it lazily creates a
 * FragmentComponentManager, wraps the host context once, and injects dependencies on the first
 * onAttach. Both onAttach overloads share the injected flag, so injection happens once even when
 * both run for one attach. getContext and onGetLayoutInflater hand out the wrapped context, and
 * view models come through Hilt's fragment factory, so views and view models created by the
 * fragment can reach the component.
 */
package app.productdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.productdetails.ProductDetailFrag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;

/** Hilt base fragment that injects {@link ProductDetailFrag} on its first attach. */
public abstract class Hilt_ProductDetailFrag extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need from the host context and kept afterwards; this is what getContext
     * returns.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from FragmentContextFlag when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock so later calls skip synchronization, and again inside so
        // two threads never create two managers.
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
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProductDetailFrag_GeneratedInjector injector = (ProductDetailFrag_GeneratedInjector) generatedComponent();
            // The cast requires the concrete subclass to be ProductDetailFrag.
            ProductDetailFrag frag = (ProductDetailFrag) this;
            injector.injectProductDetailFrag();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProductDetailFrag_GeneratedInjector injector = (ProductDetailFrag_GeneratedInjector) generatedComponent();
            ProductDetailFrag frag = (ProductDetailFrag) this;
            injector.injectProductDetailFrag();
        }
    }

    public Hilt_ProductDetailFrag() {}

    public Hilt_ProductDetailFrag(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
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
