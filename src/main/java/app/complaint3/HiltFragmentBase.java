/*
 * Hilt plumbing for a bottom-sheet dialog fragment that must be a ComplaintProductsSheet; on first
 * attach it hands itself to ComplaintSheetListener.onSheetReady on its generated component. The
 * FragmentComponentManager is created lazily under componentLock. The wrapped context is built
 * once by ensureContextWrapper and shared by getContext, the layout inflater and both onAttach
 * overloads, so attach has to happen before a non-null context is available.
 */
package app.complaint3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ClearableBottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends ClearableBottomSheetDialog implements GeneratedComponentManager {
    /**
     * Not cleared on detach; onAttach uses it to check that a reattach comes from the same
     * activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Double-checked locking: volatile publication plus componentLock means only one manager is
     * created even if several threads ask at once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before onSheetReady is called so the hand-off happens once per instance.
     */
    public boolean injectionDone = false;
    /**
     * Hilt's FragmentGetContextFix "disabled" flag for the host, stored when the wrapper is first
     * built.
     */
    public boolean parentContextKnown;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the host context so Hilt can resolve fragment-scoped bindings
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.parentContextKnown = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A first attach always passes since no wrapper exists yet; reattaching to another
        // activity fails with this message instead of silently keeping the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads can run for one attach, because the framework's Context version
        // may call this one, so the flag prevents a second onSheetReady.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ComplaintSheetListener) generatedComponent()).onSheetReady((ComplaintProductsSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives child views the wrapped context and with it this
        // fragment's Hilt bindings.
        return inflate.cloneInContext(FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ComplaintSheetListener) generatedComponent()).onSheetReady((ComplaintProductsSheet) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back when there is no host context and the fix flag is off; with the flag on,
        // the wrapper kept from the last attach is returned instead.
        if (super.getContext() == null && !this.parentContextKnown) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the view models it knows and defers the others to the inherited
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
