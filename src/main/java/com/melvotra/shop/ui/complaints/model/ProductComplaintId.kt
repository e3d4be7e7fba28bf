/*
 * Pairs a product id with the sub-reason chosen for it. Equality and hash use id alone, so two
 * entries with the same id but different sub-reasons are equal, and a set keeps only one of them.
 */
package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductComplaintId(
    val id: Long,
    val complaintSubReasonId: Int,
) {
    /** The fields under the names the complaint form's submit and the sheets read. */
    @JvmField val productId: Long = id
    @JvmField val reasonId: Int = complaintSubReasonId

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != ProductComplaintId::class.java)
            return false
        other as ProductComplaintId
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String =
        "ProductComplaintId(id=$id, complaintSubReasonId=$complaintSubReasonId)"
}
