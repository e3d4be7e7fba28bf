package extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Redraws every row of the adapter the list holds now; a list without an adapter is left as it is.
 */
fun RecyclerView.refresh() {
    adapter?.notifyDataSetChanged()
}
