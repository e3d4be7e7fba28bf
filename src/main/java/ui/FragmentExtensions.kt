package ui

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.util.ViewUtils

/**
 * Shows the message as a toast for the given duration (Toast.LENGTH_SHORT or LENGTH_LONG).
 */
fun Context.showToast(message: String, duration: Int) = ViewUtils.showToast(this, message, duration)

/**
 * The toolbar of a screen at the top of its section (no parent to go back to): shown.
 */
fun Fragment.setupRootToolbar(toolbar: Toolbar) {
    toolbar.visibility = View.VISIBLE
}

/**
 * The toolbar a screen shows under a parent (with the back arrow): hidden while the screen stands
 * at the top of its section.
 */
fun Fragment.setupSubToolbar(toolbar: Toolbar) {
    toolbar.visibility = View.GONE
}
