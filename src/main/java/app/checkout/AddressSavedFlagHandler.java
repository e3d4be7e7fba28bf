/*
 * One-argument callback that unboxes a Boolean and passes it, with its activity, to the
 * companion's setMapGesturesEnabled. SavedAddressesCallback hands it to the address UI model's
 * reset when no saved address matches.
 */
package app.checkout;

import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AddressSavedFlagHandler extends Lambda implements Function1 {
    public final AddressSelectionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        AddressSelectionActivity.Companion.setMapGesturesEnabled(this.activity, ((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public AddressSavedFlagHandler(AddressSelectionActivity addressSelectionActivity) {
        super(1);
        this.activity = addressSelectionActivity;
    }
}
