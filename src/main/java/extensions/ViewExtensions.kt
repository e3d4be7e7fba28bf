package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Makes the view visible.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Takes the view out of the layout (gone).
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Closes the soft keyboard that this view's window shows.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
