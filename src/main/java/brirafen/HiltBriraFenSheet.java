/*
 * Hilt base for BriraFenBottomSheet, built on ClearableBottomSheetDialog. It creates the fragment
 * component on demand, wraps the host context so inflated views and view models resolve through
 * it, and calls the component's inject once on first attach. The wrapper, the fix flag and the
 * injected flag are per-instance state shared by both onAttach overloads, getContext and
 * initContextWrapper.
 */
package brirafen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ClearableBottomSheetDialog;
import app.util3.ValueProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.FragmentContextFlag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBriraFenSheet extends ClearableBottomSheetDialog implements ValueProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so a manager created under the lock is seen by the lock-free first read.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: concurrent first calls build only one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper and the getContext fix flag are both taken from the first attached
            // context and are not refreshed later.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // sameActivity turns false only when an existing wrapper belongs to a different activity
        // from the one now attaching.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException in that case, since the component and wrapper are tied to
        // the first activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Guarded by injected so inject runs once even when both overloads fire on one attach.
        if (!this.injected) {
            this.injected = true;
            BriraFenSheetInjector injector = (BriraFenSheetInjector) generatedComponent();
            BriraFenBottomSheet sheet = (BriraFenBottomSheet) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper context so views inflated in the sheet can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BriraFenSheetInjector injector = (BriraFenSheetInjector) generatedComponent();
            BriraFenBottomSheet sheet = (BriraFenBottomSheet) this;
            injector.inject();
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach this returns null, unless the fix is disabled, in which
        // case it falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models obtained from this sheet are
        // created through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
