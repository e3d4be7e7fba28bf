package app.checkout;

import com.melvotra.shop.ui.checkout.AddressSelectionActivity;

public final class AddressSelectionVisibilityHandler extends sm.k_2 implements rm.l_2 {
    public final AddressSelectionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Relays each boolean emission to onAddressSaveStateChanged. A null emission throws on
        // unboxing.
        AddressSelectionActivity.onAddressSaveStateChanged(this.activity, ((Boolean) obj).booleanValue());
        return gm.n_2.a;
    }

    public AddressSelectionVisibilityHandler(AddressSelectionActivity addressSelectionActivity) {
        super(1);
        this.activity = addressSelectionActivity;
    }
}
