package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.melvotra.shop.ui.widgets.CustomAutoCompleteTextView

/**
 * A tap on the clear icon (the end icon while the field has text) empties the field and tells
 * clearIconClicked; other touches go to the field as usual.
 */
class ClearIconTouchListener(private val view: CustomAutoCompleteTextView) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val icon = view.compoundDrawables[2] ?: return false
        if (event.action != MotionEvent.ACTION_UP || view.text.isNullOrEmpty()) return false
        if (event.x < view.width - view.paddingRight - icon.intrinsicWidth) return false
        view.setText("")
        view.clearIconClicked?.invoke()
        return true
    }
}
