/*
 * Activity base that injects itself once through RewardsContainerEntryPoint, triggered by a
 * context-available listener added in the constructor.
 */
package app.order.track;

import com.melvotra.shop.ui.track.RewardsContainerActivity;

import app.ui.base.LoaderActivity;

public abstract class RewardsContainerActivityBase extends LoaderActivity {
    public boolean injected = false;

    public RewardsContainerActivityBase() {
        addOnContextAvailableListener(new RewardsContainerContextListener(this));
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set before the call so repeat events skip; the cast requires this to be a
        // RewardsContainerActivity.
        this.injected = true;
        ((RewardsContainerEntryPoint) generatedComponent()).inject((RewardsContainerActivity) this);
    }
}
