package app.checkout;

import android.content.Context;

public final class AddressContextListener implements c.b_2 {
    public final BaseAddressSelectionActivity owner;

    public AddressContextListener(BaseAddressSelectionActivity baseAddressSelectionActivity) {
        this.owner = baseAddressSelectionActivity;
    }

    /**
     * Injects the activity when its context becomes available, before onCreate runs.
     */
    @Override
    public final void a(Context context) {
        this.owner.inject();
    }
}
