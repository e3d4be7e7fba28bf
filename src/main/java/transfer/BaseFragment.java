/*
 * Lazily builds the fragment's Hilt component and injects the fragment through it on its first
 * attach. The cast to TransferALCsFragment throws ClassCastException for any other subclass.
 */
package transfer;

import android.content.Context;

import app.di2.FragmentComponent;
import com.melvotra.shop.ui.transferalcs.TransferALCsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base for TransferALCsFragment: once attached, the fragment's component injects its members
// (the currency manager).
public abstract class BaseFragment extends base.BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field, so only one manager is created even with
        // concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first. The injected flag then stops a later reattach from injecting
        // the fragment again.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).injectTransferALCsFragment((TransferALCsFragment) this);
        }
    }
}
