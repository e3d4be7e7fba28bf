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
    var isSelected: Boolean = false
)
{
    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getId() = id
}
