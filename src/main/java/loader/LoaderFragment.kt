package loader

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.fragment.app.Fragment
import com.melvotra.shop.R

/**
 * A fragment with the app's blocking loader: the loader layout in a dialog the user cannot
 * dismiss, as LoaderActivity shows it for activities.
 */
abstract class LoaderFragment : Fragment() {

    private var loader: Dialog? = null

    fun showLoading() {
        val dialog = loader ?: Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.loader)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        loader = dialog
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loader?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        hideLoading()
        loader = null
        super.onDestroyView()
    }
}
