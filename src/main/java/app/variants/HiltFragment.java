package app.variants;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ClearableBottomSheetDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment extends ClearableBottomSheetDialog implements sl.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInitialized;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * componentManager is volatile and rechecked under the lock, so only one is ever created and
     * other threads see it fully built.
     */
    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.c();
    }

    /**
     * Built on the first call; later calls keep the first wrapper.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            this.contextInitialized = ol.a_2.a(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean matchesActivity = true;
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            matchesActivity = false;
        }

        // Reattaching to a different activity fails this check.
        m9.e_2.e(matchesActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Either overload may run first; the flag limits injection to once per instance.
        // Subclasses must be ProductVariantSelectFragment, or the cast fails.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.c()).inject((ProductVariantSelectFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.c()).inject((ProductVariantSelectFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the wrapped context rather than the plain one.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless contextInitialized was set; after that, always
        // the wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ql.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
