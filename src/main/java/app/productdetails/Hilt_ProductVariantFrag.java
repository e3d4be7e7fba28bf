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

/** Hilt base fragment that injects {@link ProductVariantDetailsFragment} on its first attach. */
public abstract class Hilt_ProductVariantFrag extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so a non-null value read here is fully constructed.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The repeated check under the lock keeps concurrent callers from creating two
                // managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and kept. The flag below is read at that same moment only.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // The check holds trivially on first attach. Later attaches must come from the activity
        // already wrapped.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before injecting so that only one of the two onAttach overloads injects. The
            // cast of this throws unless it is a ProductVariantFrag.
            injected = true;
            ((ProductVariantFrag_GeneratedInjector) generatedComponent()).injectProductVariantFrag((ProductVariantDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the original inflater untouched while giving this fragment's views a
        // wrapped context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ProductVariantFrag_GeneratedInjector) generatedComponent()).injectProductVariantFrag((ProductVariantDetailsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless disableGetContextFix is set. Otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in rather than discarded.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
