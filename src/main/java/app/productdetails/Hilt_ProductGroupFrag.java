/*
 * Base fragment that gives a product group fragment its Hilt dependencies. generatedComponent
 * builds the FragmentComponentManager on demand, initializeComponentContext wraps the host context
 * once, and the onAttach overloads inject on the first attach only, guarded by the injected flag.
 * The wrapped context is handed out by getContext and used for layout inflation, and view models
 * are obtained through Hilt's fragment factory.
 */
package app.productdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.productdetails.ProductGroupFrag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;

/** Hilt base fragment that injects {@link ProductGroupFrag} on its first attach. */
public abstract class Hilt_ProductGroupFrag extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only by generatedComponent when creating componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so a second onAttach during one attach finds it true and skips
     * injecting again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
            // Uses the superclass context because this class's getContext returns the wrapper
            // itself.
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Requires the component from generatedComponent() to implement ProductGroupFrag_GeneratedInjector.
            ProductGroupFrag_GeneratedInjector injector = (ProductGroupFrag_GeneratedInjector) generatedComponent();
            // Fails with ClassCastException if the concrete fragment is not a ProductGroupFrag.
            ProductGroupFrag frag = (ProductGroupFrag) this;
            injector.injectProductGroupFrag();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the activity check done in onAttach(Activity) and only initializes
        // the wrapper and injects.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProductGroupFrag_GeneratedInjector injector = (ProductGroupFrag_GeneratedInjector) generatedComponent();
            ProductGroupFrag frag = (ProductGroupFrag) this;
            injector.injectProductGroupFrag();
        }
    }

    public Hilt_ProductGroupFrag() {}

    public Hilt_ProductGroupFrag(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // With no host context and disableGetContextFix false, null is returned instead of a
        // wrapper around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which is passed in as the fallback for view models
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
