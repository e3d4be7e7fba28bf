package listeners

import android.text.Editable
import android.text.TextWatcher
import com.melvotra.shop.ui.widgets.CustomAutoCompleteTextView

/**
 * The field's end icon follows its text: the clear icon while there is text, the search icon on an
 * empty field.
 */
class ClearIconTextWatcher(private val view: CustomAutoCompleteTextView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val icon = if (s.isNullOrEmpty()) view.searchIcon else view.clearIcon
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }
}
