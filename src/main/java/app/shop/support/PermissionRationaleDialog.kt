/*
 * Explains why location permission is needed. "Give Permission" hands this fragment and the
 * requestCode argument to LocationPermissionClickListener, and "Select manually" only closes the
 * dialog. A true "finish" argument makes any dismissal toast and finish the host activity.
 */
package app.shop.support

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.melvotra.shop.R

class PermissionRationaleDialog : DialogFragment() {

    /**
     * Public to Java callers, but onCreateDialog overwrites it from the arguments, so a value set
     * earlier is replaced.
     */
    @JvmField var shouldFinish = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Without arguments the listener receives request code 0.
        val requestCode = arguments?.getInt("requestCode") ?: 0
        shouldFinish = arguments?.getBoolean("finish") ?: false

        return AlertDialog.Builder(activity, R.style.Theme_Dialog)
            .setMessage(R.string.permission_rationale_location)
            .setPositiveButton("Give Permission", LocationPermissionClickListener(this, requestCode))
            .setNegativeButton("Select manually", null)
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
