/*
 * Registered by the base address activity's constructor; once the activity's context is available
 * it calls the owner's inject(), which runs dependency injection only on the first call.
 */
package app.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddressContextListener implements OnContextAvailableListener {
    public final BaseAddressSelectionActivity owner;

    public AddressContextListener(BaseAddressSelectionActivity baseAddressSelectionActivity) {
        this.owner = baseAddressSelectionActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
