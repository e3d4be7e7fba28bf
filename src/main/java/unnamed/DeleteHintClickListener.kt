package unnamed

import android.view.View

/**
 * The failure dialog's cancel-order buttons: kind 0 ("Cancel order") shows the yes/no row and the
 * hint in place of the button; kind 1 ("No") brings the button back and hides the row and the hint.
 */
class DeleteHintClickListener(
    private val kind: Int,
    private val shown: View,
    private val hidden: View,
    private val hint: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        shown.visibility = View.VISIBLE
        hidden.visibility = View.GONE
        hint.visibility = if (kind == 0) View.VISIBLE else View.GONE
    }
}
