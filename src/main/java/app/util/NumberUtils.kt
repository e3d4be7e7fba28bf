package app.util

/**
 * Checks on the numbers that screens and bindings read: an id, a quantity or an amount counts
 * only when it is above zero (null counts as none), and prices given as text are read as numbers,
 * with 0 for a missing or unreadable one.
 */
object NumberUtils {

    @JvmStatic
    fun hasAmount(amount: Double?): Boolean = amount != null && amount > 0.0

    @JvmStatic
    fun isValidId(id: Long?): Boolean = id != null && id > 0L

    @JvmStatic
    fun isValidQuantity(quantity: Int?): Boolean = quantity != null && quantity > 0

    @JvmStatic
    fun isPositive(value: Int?): Boolean = value != null && value > 0

    @JvmStatic
    fun toFloat(value: String?): Float = value?.toFloatOrNull() ?: 0f

    @JvmStatic
    fun toDoubleOrZero(value: String?): Double = value?.toDoubleOrNull() ?: 0.0
}
