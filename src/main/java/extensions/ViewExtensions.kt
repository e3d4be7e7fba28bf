package extensions

import android.view.View
import app.util.ViewUtils

/** A view shown (VISIBLE), as ViewUtils.show. */
fun View.show() = ViewUtils.show(this)

/** A view taken out of the layout (GONE), as ViewUtils.hide. */
fun View.hide() = ViewUtils.hide(this)
