/*
 * Performs the add-address activity's one-time injection when its context becomes available. It
 * sets the activity's public injected flag first, so a later inject() call on the activity returns
 * without injecting.
 */
package address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvotra.shop.ui.address.AddAddressActivity;

public final class AddAddressContextListener implements OnContextAvailableListener {
    public final AddAddressBaseActivity activity;

    public AddAddressContextListener(AddAddressBaseActivity addAddressBaseActivity) {
        this.activity = addAddressBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AddAddressBaseActivity addAddressBaseActivity = this.activity;
        // Nothing happens here if inject() already ran.
        if (!addAddressBaseActivity.injected) {
            addAddressBaseActivity.injected = true;
            ((AddAddressInjector) addAddressBaseActivity.generatedComponent()).inject((AddAddressActivity) addAddressBaseActivity);
        }
    }
}
