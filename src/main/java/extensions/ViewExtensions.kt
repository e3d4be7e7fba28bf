@file:JvmName("ViewExtensions")

package extensions

import android.content.Context
import android.view.View
import android.widget.EditText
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
