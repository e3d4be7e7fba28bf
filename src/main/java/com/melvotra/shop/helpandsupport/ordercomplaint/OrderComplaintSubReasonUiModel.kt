package com.melvotra.shop.helpandsupport.ordercomplaint

import app.help.complaint.SupportItemViewType

import com.melvotra.shop.helpandsupport.PaymentViewTypeConfig

import com.squareup.moshi.Json

/**
 * additionalInfo and isSelected are var, so they change on this same instance rather than on a
 * copy.
 */
data class OrderComplaintSubReasonUiModel(
    @JvmField val id: Long,
    val title: String,
    val type: SupportItemViewType,
    val paymentViewConfig: PaymentViewTypeConfig? = null,
    @Json(name = "additional_info")
    @JvmField var additionalInfo: String? = null,
    @JvmField var selected: Boolean = false
)
{
    // One flag under both names: the form's submit reads the field `selected` (OrderComplaintBinding2),
    // the reason rows isSelected()/setSelected().
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getId() = id
    fun getAdditionalInfo() = additionalInfo
    fun setAdditionalInfo(value: String?) {
        additionalInfo = value
    }

    /** type under the name the complaint form's submit reads (OrderComplaintBinding2). */
    @JvmField val viewType: SupportItemViewType = type
}
