/*
 * Supplies strings to a spinner, with getView, getDropDownView and getItem all treating position
 * count - 1 specially, so the last entry added is never offered as a choice.
 */
package app.complaint3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

// The last item serves as a hint: shown empty with a hint in the spinner, hidden in the drop-down.
class HintSpinnerAdapter(
    context: Context,
    textViewResourceId: Int
) : ArrayAdapter<String>(context, textViewResourceId) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // With four items, the closed spinner at position 3 shows blank text with the fourth
        // string as its hint, while other positions render normally; on an empty adapter no
        // position equals -1.
        if (position == count - 1) {
            (view.findViewById<View>(android.R.id.text1) as TextView).text = ""

            (view.findViewById<View>(android.R.id.text1) as TextView).hint =
                getItem(if (position >= count) count - 1 else position)
        }

        return view;
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var _convertView = convertView
        if (position == count - 1) {
            _convertView = TextView(context).apply {
                visibility = View.GONE
            }
        } else {
            // Passing null instead of convertView keeps a recycled, hidden hint TextView from
            // being reused for a real row.
            _convertView = super.getDropDownView(position, null, parent)
        }

        return _convertView
    }

    /**
     * Clamps out-of-range positions to the hint, so with a count of 4, getItem(6) returns the item
     * at position 3.
     */
    override fun getItem(position: Int): String? {
        return if (position >= count) super.getItem(count - 1) else super.getItem(position)
    }
}
