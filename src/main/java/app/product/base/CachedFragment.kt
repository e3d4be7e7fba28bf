/*
 * Dialog fragment base holding a map cache that subclasses fill; onDestroyView empties it after
 * the superclass teardown, so each new view starts empty.
 */
package app.product.base

import android.view.View
import androidx.fragment.app.DialogFragment

open class CachedFragment : DialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    protected val cache = mutableMapOf<Any, Any?>()

    protected open fun clearCache() {
        cache.clear()
    }

    open fun getEmptyView(): View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
