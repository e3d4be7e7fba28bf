package app.host;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.warning.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once the dialog is shown, because AlertDialog buttons can only be fetched after show().
 * Attaching the listener here replaces the positive button's default click handling.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final UpdateRequiredDialogFragment fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        UpdateRequiredDialogFragment updateRequiredDialogFragment = this.fragment;
        UpdateRequiredDialogFragment.Companion companion = UpdateRequiredDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        Intrinsics.checkNotNullParameter(updateRequiredDialogFragment, "this$0");
        // Attach the click handler to the positive button once the dialog is shown
        // If the positive button is missing, the check below throws instead of letting a null view
        // pass on.
        View view = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Intrinsics.checkNotNullExpressionValue(view, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
        // The button's default click handling is replaced, so pressing it runs only this listener.
        view.setOnClickListener(new DialogClickListener(updateRequiredDialogFragment, 1));
    }

    public DialogShowListener(AlertDialog alertDialog, UpdateRequiredDialogFragment updateRequiredDialogFragment) {
        this.dialog = alertDialog;
        this.fragment = updateRequiredDialogFragment;
    }
}
