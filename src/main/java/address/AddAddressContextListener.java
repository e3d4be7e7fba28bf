package address;

import android.content.Context;

import com.melvotra.shop.ui.address.AddAddressActivity;

/**
 * Runs injection as soon as the activity has a context, before onCreate code reads injected
 * fields.
 */
public final class AddAddressContextListener implements c.b_2 {
    public final AddAddressBaseActivity activity;

    public AddAddressContextListener(AddAddressBaseActivity addAddressBaseActivity) {
        this.activity = addAddressBaseActivity;
    }

    @Override
    public final void a(Context context) {
        AddAddressBaseActivity addAddressBaseActivity = this.activity;
        // This shares the injected flag with inject(). Whichever runs first injects, and the other
        // skips.
        if (!addAddressBaseActivity.injected) {
            addAddressBaseActivity.injected = true;
            ((AddAddressInjector) addAddressBaseActivity.c()).inject((AddAddressActivity) addAddressBaseActivity);
        }
    }
}
