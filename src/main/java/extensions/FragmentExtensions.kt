package extensions

import androidx.fragment.app.Fragment
import app.util.ViewUtils

/**
 * Shows the message to the user as a short toast over the fragment's screen.
 */
fun Fragment.showMessage(message: String) = ViewUtils.showMessage(requireContext(), message)

