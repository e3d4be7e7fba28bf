/*
 * Builds a material alert dialog with a title, a message and a single positive button, attaches a
 * DialogShowListener holding both the dialog and this fragment, and makes the fragment
 * non-cancelable.
 */
package app.host

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melvotra.shop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UpdateRequiredDialogFragment : DialogFragment()
{


    companion object {}

    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog
    {
        val builder = MaterialAlertDialogBuilder(
            requireContext(), R.style.RoundedCornersDialog

        ).apply {
            setTitle(getString(R.string.update_available_title))
            setMessage(getString(R.string.update_available_message))

            // Passing null means the builder attaches no callback of its own to the positive
            // button.
            setPositiveButton(
                getString(R.string.force_upgrade_btn_label),
                null
            )
        }
        val dialog = builder.create()
        dialog.setOnShowListener(DialogShowListener(dialog, this))
        // Setting this on the fragment stops back presses and outside touches from dismissing the
        // dialog.
        this.setCancelable(false)
        return dialog
    }


    val mViewCache = LinkedHashMap<Any?, Any?>()

    override fun onDestroyView()
    {
        super.onDestroyView()
        // The cache is emptied on view teardown so it holds no views past onDestroyView.
        mViewCache.clear()
    }
}
