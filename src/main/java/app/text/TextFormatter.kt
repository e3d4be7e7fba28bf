package app.text

import androidx.core.text.HtmlCompat

/**
 * Turns a line that may hold HTML markup into styled text for a TextView.
 */
object TextFormatter {
    @JvmStatic
    fun format(text: String): CharSequence =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
