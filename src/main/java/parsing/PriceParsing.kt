package parsing

/**
 * A price as sent by the server, e.g. "350" or "12.5"; text that is not a number gives 0.0.
 */
fun String.toDoubleValue(): Double = toDoubleOrNull() ?: 0.0
