/*
 * Serializable filter state for one L2 category: an optional min/max range and an optional
 * category list, plus a number formatter.
 */
package com.melvotra.shop.products.product_filters

import com.melvotra.shop.data.Category
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal
import java.util.regex.Pattern

@JsonClass(generateAdapter = true)
data class FilterDataModel(val l2Category: Category,
                           var min: Double? = null,
                           var max: Double? = null,
                           var list: List<Category>? = null) : Serializable {

    /**
     * Finite values go through BigDecimal.toPlainString to avoid exponent notation, so 1e20
     * becomes all digits with no dot and stays untouched. Otherwise trailing zeroes and then a
     * bare trailing dot are cut: 10.0 gives 10 and 12.50 gives 12.5. Null, NaN and infinities use
     * toString, so null gives "null".
     */
    fun trimDecimal(number: Double?): String {
        // trim trailing zeroes
        var str = if (number != null && number.isFinite()) BigDecimal.valueOf(number).toPlainString() else number.toString()
        if (str.isNotEmpty() && str.indexOf(".",
                0,
                false) >= 0) {
            str = Pattern.compile("0*$").matcher(str).replaceAll("")
            str = Pattern.compile("\\.$").matcher(str).replaceAll("")
        }
        return str
    }
}
