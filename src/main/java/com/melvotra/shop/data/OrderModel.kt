/*
 * Describes one shop order as Moshi reads it from JSON, with `@Json` names mapping renamed keys
 * and defaults filling absent numeric fields. It is Serializable so a whole order can be passed
 * between screens. The helpers derive a scheduled flag from `metaData` and classify a status
 * string as active.
 */
package com.melvotra.shop.data

import java.io.Serializable
import java.util.Locale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderModel(
    @Json(name = "number")
    val id: Long,
    var status: String,
    val total: String,
    val dateCreated: String,
    val dateCreatedGmt: String?,
    val dateCompletedGmt: String?,
    val lineItems: List<Product>?,
    val refunds: Double?,
    val paymentMethod: String?,
    var refundState: String?,
    val shippingTotal: String,
    val metaData: List<MetaModel>?,
    @JvmField val paymentDetails: PaymentDetailModel?,
    val eta: String?,
    val discountTotal: String,
    val discountTax: String?,
    val cancellationTimeLimit: String?,
    var isRated: Boolean?,
    var ratingValue: Int = 0,
    var creditsUsed:Double=0.0,
    var refundDaysTillExpire:Int=0,
    var totalItems: Int = 0, // this is actual total number of items present in the order
    var itemsDelivered: Int = 0, // this is actual total number of items which are delivered
    @Json(name = "transaction_details")
    val transactionDetails: TransactionDetails?,
    var subTotal: Double = 0.0,
    @Json(name = "payment_fields")
    var paymentFields: PaymentFields? = null,
    val bagsCount: Int?,
    val address: String?,
    @field:Json(name = "reward_points")
    val rewardPoints: Double = 0.0,
    @field:Json(name = "referrer_name")
    val referrerName: String?,
    @field:Json(name = "reward_points_for_referrer")
    val rewardPointsReferrer: Double = 0.0,
    val currencyId: Long = 0L,
    @field:Json(name = "cancellable_after")
    val cancellableAfter: String? = null,
    val fees: List<AppliedFee>? = null,
    val megaCategoryId: String?,
    @Json(name = "fbr_invoice_number")
    val fbrInvoiceNumber: String?,
    val taxes: List<Tax>?,
    val unavailableItemsQuantity:Int?=0,
    val unavailableItemsPrice:Double?=0.0,
    val returnItemsQuantity:Int?=0,
    val returnItemsPrice:Double?=0.0,
    val  paymentType:String? = "",
    val refundedAlc:Double?=0.0,
    val paidByWallet:Double?=0.0
) : Serializable {
    // Java callers read this through a getter; the field itself is @JvmField.
    fun getPaymentDetails() = paymentDetails

    // These three are declared in the body, not the constructor, so they are left out of `equals`,
    // `hashCode`, `toString` and `copy`, and `copy()` resets them to their defaults.
    var counter: Int = 0
    var label: String = ""
    var scheduled: Boolean = false
    // The rating screen reads it; neither the order JSON nor the app sets it, so it stays false.
    var isCounterOrder: Boolean = false
    // The screens name the order's number orderId.
    val orderId: Long get() = id
    // Uses the first `metaData` entry keyed "scheduled"; a null list or no such entry gives false.
    fun isScheduled(): Boolean {
        val schedule = metaData?.find { it.key == "scheduled"}
        // Both checks are case-sensitive, so "True" does not match. When there is no entry, the
        // null value compares unequal to both strings.
        val isOne = schedule?.value.equals("1", false)
        val isTrue = schedule?.value.equals("true", false)

        // "1" parses back to 1, so this branch returns true.
        if(isOne == true) {
            return schedule?.value?.toInt() == 1
        }

        if(isTrue == true) {
            return true
        } else {
            return false
        }
    }

    // Checks the `status` argument rather than the order's own `status` field. Lowercasing with
    // `Locale.US` keeps the match independent of the device language, so "PACKED" gives true and
    // "completed" gives false.
    fun isActive(status: String): Boolean {
        return when (status.lowercase(Locale.US)) {
            "on_your_way",
            "processing", "under_verification",
            "packed",
            "preparing",
            "dispatched" -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
