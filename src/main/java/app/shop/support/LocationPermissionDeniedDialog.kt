/*
 * Shows a themed alert telling the user location permission was denied, with an Ok button that
 * only closes it. If the "finish" argument was true, dismissal also shows a permission-required
 * toast and finishes the host activity.
 */
package app.shop.support

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.melvotra.shop.R

class LocationPermissionDeniedDialog : DialogFragment() {

    private var shouldFinish = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A missing argument bundle or key gives false, so by default dismissal only closes the
        // dialog.
        shouldFinish = arguments?.getBoolean("finish") ?: false

        return AlertDialog.Builder(activity, R.style.Theme_Dialog)
            .setMessage(R.string.location_permission_denied)
            .setPositiveButton("Ok", null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldFinish) {
            Toast.makeText(activity, R.string.permission_required_toast, Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
    }

    companion object {
    }
}
