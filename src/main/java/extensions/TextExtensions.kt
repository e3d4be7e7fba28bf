package extensions

import android.widget.TextView

/**
 * What the user typed, without leading and trailing blanks.
 */
fun TextView.inputText(): String = text.toString().trim()
