/*
 * Gives a fragment a lazily built Hilt component and a wrapped context. The first attach builds a
 * FragmentContextWrapper from the base context, then casts the component to CartListener and calls
 * onCartAction. getContext returns that same wrapper, while onGetLayoutInflater gives inflated
 * views a fresh one. contextWrapper, disableContextFix and injected are shared by both onAttach
 * overloads, so whichever runs first does the setup and the other skips it. Subclasses must be
 * CartFragment, since onAttach casts this to it.
 */
package app.cart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvotra.shop.cart.CartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseCartFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Null until initContextWrapper first runs; only that method assigns it, and only while it is
     * null, so once set it is never replaced and getContext keeps returning the same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * volatile is required for the double-checked locking in generatedComponent(): without it, another thread could
     * see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor held only by the creation block in generatedComponent, so at most one
     * FragmentComponentManager is ever assigned.
     */
    public final Object componentLock = new Object();

    public boolean disableContextFix;

    /**
     * Set by whichever onAttach overload runs first; once true, later attaches skip the component
     * cast and the onCartAction call.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Both fields are set in this one guarded block from the same base context, so a later
            // call finds either both set or neither.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper already exists, the activity it was built on must be this same activity;
        // otherwise checkState throws with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CartListener cartListener = (CartListener) generatedComponent();
        CartFragment cartFragment = (CartFragment) this;
        cartListener.onCartAction();
    }

    public BaseCartFragment() {
    }

    public BaseCartFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Unlike getContext, this builds a new wrapper around the inflater on every call, and the
        // clone hands that wrapper to each view it inflates.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, or once the host context is gone, returns null unless the fix is
        // disabled; with the fix disabled it falls through to initContextWrapper and returns
        // contextWrapper.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories.getFragmentFactory, and
        // the factory it returns is the one used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // If the Activity overload already ran, injected is true and this returns right after
        // initContextWrapper, which is then a no-op.
        if (this.injected) {
            return;
        }
        this.injected = true;
        CartListener cartListener = (CartListener) generatedComponent();
        CartFragment cartFragment = (CartFragment) this;
        cartListener.onCartAction();
    }
}
