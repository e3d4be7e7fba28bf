@file:JvmName("LabelBindingAdapters")

package labels

import android.widget.TextView

/**
 * The label text adapter of the product cards and invoice rows: shows the given name as it is.
 */
fun TextView.setLabelText(label: String?) {
    text = label
}
