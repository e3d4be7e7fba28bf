/*
 * Text watcher that copies the edited street text into the activity's selected address after each
 * change. When no address is selected the edit is ignored, and any exception raised while copying
 * goes to the error reporter instead of propagating.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTextWatcher implements TextWatcher {
    public final AddressSelectionActivity activity;

    public AddressTextWatcher(AddressSelectionActivity addressSelectionActivity) {
        this.activity = addressSelectionActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            UserAddress address = this.activity.selectedAddress;
            if (address != null) {
                if (address != null) {
                    // String.valueOf turns a null Editable into the text "null" rather than
                    // throwing.
                    String valueOf = String.valueOf(editable);
                    Objects.requireNonNull(address);
                    address.streetAddress = valueOf;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedAddress");
                    throw null;
                }
            }
        } catch (Exception e) {
            logging.ErrorReporter.logError(e);
        }
    }

    /**
     * Only afterTextChanged does anything; the two other callbacks are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
