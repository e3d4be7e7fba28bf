/*
 * Dismiss listener whose callback only reads the dialog's companion object and takes no other
 * action. A single shared instance can be reused.
 */
package app.prescription;

import android.content.DialogInterface;

public final class PrescriptionDismissListener implements DialogInterface.OnDismissListener {
    public static final PrescriptionDismissListener INSTANCE = new PrescriptionDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PrescriptionBadgeInfoDialog.Companion companion = PrescriptionBadgeInfoDialog.Companion;
    }
}
