package com.melvotra.shop.helpandsupport.technicalcomplaint

import com.squareup.moshi.JsonClass

/**
 * Defaults apply to fields missing from JSON; isSelected is mutable.
 */
@JsonClass(generateAdapter = true)
data class TechnicalComplaintItem(
    val id: Long = 0L,
    @JvmField val title: String = "",
    @JvmField var selected: Boolean = false
)
{
    // The check box's click flips `selected` (TechnicalComplaintItemBinding2); the submit filters on isSelected.
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    fun getTitle() = title
}
