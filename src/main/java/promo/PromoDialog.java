package promo;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.promo.PromoType;
import com.melvotra.shop.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The checkout's promo options (ShowDialogFragmentAction shows it): apply a promo code or choose the
 * payment method. The picked option goes to the static listener, which the caller sets before show,
 * and the dialog closes.
 */
public final class PromoDialog extends DialogFragment {

    public static Function1<? super PromoType, Unit> listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] options = {getString(R.string.notification_apply_promo), getString(R.string.payment_method)};
        return new AlertDialog.Builder(requireContext())
                .setItems(options, (dialog, which) -> {
                    Function1<? super PromoType, Unit> onSelected = listener;
                    if (onSelected != null) {
                        onSelected.invoke(which == 0 ? PromoType.PROMO : PromoType.PAYMENT_METHOD);
                    }
                    dismiss();
                })
                .create();
    }
}
