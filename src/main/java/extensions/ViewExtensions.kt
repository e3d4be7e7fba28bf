@file:JvmName("ViewExtensions")

package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.util.ViewUtils

/** A view shown (VISIBLE), as ViewUtils.show. */
fun View.show() = ViewUtils.show(this)

/** A view taken out of the layout (GONE), as ViewUtils.hide. */
fun View.hide() = ViewUtils.hide(this)

/**
 * Visible when true, gone otherwise.
 */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun Context.toast(message: String) = ViewUtils.showMessage(this, message)

/**
 * The field's text as typed.
 */
fun EditText.getValue(): String = ViewUtils.getText(this)

fun Long.formatNumber(): String = ViewUtils.formatNumber(this)

/**
 * Goes to the destination of [directions] in the fragment's navigation graph.
 */
fun Fragment.navigateFragment(directions: NavDirections, navOptions: NavOptions? = null) =
    NavHostFragment.findNavController(this).navigate(directions, navOptions)

/**
 * Shows the drawable at the start of the button's text (the order complaint form's checked or
 * unchecked option mark).
 */
fun setDrawable(button: TextView, drawableRes: Int) =
    button.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)

/**
 * Closes the soft keyboard that this view's window shows.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
