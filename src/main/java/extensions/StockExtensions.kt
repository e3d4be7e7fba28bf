package extensions

/**
 * Stock counts as a product's stock_quantity: any unit left is in stock.
 */
fun Int.isInStock(): Boolean = this > 0

/**
 * Low stock is what the cart and the product cards treat as unavailable: no unit left.
 */
fun Int.isLowStock(): Boolean = !isInStock()

/**
 * Amounts come from the server as text; null or text that is not a number gives 0.0.
 */
fun String?.toDoubleOrDefault(): Double = this?.toDoubleOrNull() ?: 0.0
