/*
 * Performs the addresses activity's one-time injection when its context becomes available. It sets
 * the activity's injected flag first, so a later inject() call on the activity returns without
 * injecting.
 */
package address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvotra.shop.ui.address.AddressesActivity;

public final class AddressesContextListener implements OnContextAvailableListener {
    public final AddressesBaseActivity activity;

    public AddressesContextListener(AddressesBaseActivity addressesBaseActivity) {
        this.activity = addressesBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AddressesBaseActivity addressesBaseActivity = this.activity;
        // Nothing happens here if inject() already ran.
        if (!addressesBaseActivity.injected) {
            addressesBaseActivity.injected = true;
            ((AddressesInjector) addressesBaseActivity.generatedComponent()).inject((AddressesActivity) addressesBaseActivity);
        }
    }
}
