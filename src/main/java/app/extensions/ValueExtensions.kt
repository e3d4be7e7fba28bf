package app.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An id or count above zero.
 */
val Long.gt0: Boolean
    get() = this > 0

/**
 * First and last rows in view of a linear or grid list; -1 for any other layout manager.
 */
fun RecyclerView.LayoutManager.findFirstVisiblePosition(): Int =
    (this as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1

fun RecyclerView.LayoutManager.findLastVisiblePosition(): Int =
    (this as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1

/**
 * An amount above zero.
 */
fun Double.isValidAmount(): Boolean = this > 0
