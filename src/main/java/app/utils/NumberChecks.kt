package app.utils

/**
 * True for a missing count as well as for zero (CategoryTreeCollector: no categories loaded).
 */
fun Int?.isNullOrZero(): Boolean = this == null || this == 0
