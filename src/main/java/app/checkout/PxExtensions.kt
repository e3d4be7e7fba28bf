package app.checkout

import android.content.res.Resources

/** A size in dp as pixels on this screen, e.g. 8.px. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
