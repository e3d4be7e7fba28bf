package extensions

/**
 * A quantity holds items when at least one unit is counted.
 */
fun Int.hasItems(): Boolean = this > 0

/**
 * Ids are positive: 0 stands for none chosen yet and -1 for none found.
 */
fun Long.isValidId(): Boolean = this > 0
