package app.text

import androidx.core.text.HtmlCompat

/**
 * The plain text of a string that may hold HTML entities or markup (category slugs from links).
 */
fun String.fromHtml(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
