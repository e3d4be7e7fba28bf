package app.categoryproducts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.x0_2;

import com.melvotra.shop.products.category_products.CategoryProductsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltCategoryProductsFragment extends Fragment implements sl.b_2 {
    public boolean injected;

    public boolean disableGetContextFix;

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    /**
     * Creates the wrapper at most once. The fix flag is computed from the base context at that
     * same moment.
     */
    public final void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableGetContextFix = ol.a_2.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is off. Otherwise it
        // returns the wrapper, creating it if needed.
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
        // A second attach must come from the same activity. A wrapper built for another activity
        // fails this check.
        m9.e_2.e(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Both onAttach overloads can run for one attach. The flag limits injection to one call
        // per instance.
        if (!this.injected) {
            this.injected = true;
            ((CategoryProductsGeneratedInjector) this.c()).inject((CategoryProductsFragment) this);
        }

    }

  
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CategoryProductsGeneratedInjector) this.c()).inject((CategoryProductsFragment) this);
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
        // Clones the inflater so views inflated by this fragment see the component wrapper as
        // their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    @Override
    public final x0_2.b_2 getDefaultViewModelProviderFactory() {
        return ql.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }


    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object c() {
        // Double-checked locking. The field is volatile, so a manager built under the lock is
        // fully visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return this.componentManager.c();
    }
}
