/*
 * Base class that wires Hilt into CategoryProductsFragment. On attach it wraps the fragment's
 * context in a Hilt wrapper and injects the fragment once through the generated component, cast to
 * CategoryProductsGeneratedInjector. getContext, onGetLayoutInflater and the default ViewModel
 * factory all go through the same Hilt setup. The casts in onAttach require the concrete subclass
 * to be CategoryProductsFragment.
 */
package app.categoryproducts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.products.category_products.CategoryProductsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import fragment.FragmentContextFlag;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltCategoryProductsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set before the first injection, so the other onAttach overload or a later attach does not
     * inject again.
     */
    public boolean injected;

    public boolean disableGetContextFix;

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    /**
     * Creates the wrapper at most once; later calls keep the first wrapper and the flag value read
     * at that time.
     */
    public final void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // When the fragment has no base context and the fix is not disabled, null is returned as a
        // plain fragment would. In every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so that case fails here instead of injecting with a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CategoryProductsGeneratedInjector) this.generatedComponent()).inject((CategoryProductsFragment) this);
        }

    }

  
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CategoryProductsGeneratedInjector) this.generatedComponent()).inject((CategoryProductsFragment) this);
        }

    }

    public HiltCategoryProductsFragment() {
        this.injected = false;
    }

    public HiltCategoryProductsFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context lets views inflated by this fragment reach the Hilt
        // components.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-provided ViewModels can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes concurrent first calls share a single
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
