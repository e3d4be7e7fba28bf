/*
 * Carries the user-chosen bill inputs that BillSummaryExecute reads to pick delivery charges,
 * subtract discounts and decide wallet use.
 */
package app.checkout

import app.shop.model.DeliveryType

data class BillVariableValues(
    val deliveryType: DeliveryType = DeliveryType.EXPRESS,
    val discountApplied: Double = 0.0,
    val netAmountWithDiscount: Double = 0.0,
    val totalCredits: Double = 0.0,
    val total: Double = 0.0,
    val switchUseCreditChecked: Boolean = false,
    val discountNoticeVisibility: Boolean = false,
    val discountMsg: String = ""
)
