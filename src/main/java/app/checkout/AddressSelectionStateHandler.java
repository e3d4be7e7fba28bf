package app.checkout;

import com.melvotra.shop.ui.checkout.AddressSelectionActivity;

public final class AddressSelectionStateHandler extends sm.k_2 implements rm.l_2 {
    public final AddressSelectionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Passes each boolean emission on to onAddressSaveStateChanged. A null emission throws on
        // unboxing.
        AddressSelectionActivity.onAddressSaveStateChanged(this.activity, ((Boolean) obj).booleanValue());
        return gm.n_2.a;
    }

    public AddressSelectionStateHandler(AddressSelectionActivity addressSelectionActivity) {
        super(1);
        this.activity = addressSelectionActivity;
    }
}
