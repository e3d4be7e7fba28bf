package app.helpandsupport.orderlist

/**
 * One order in the list of orders a complaint can be filed for: its id, its number (what the
 * complaint form is opened with) and its placing time, already formatted for display.
 */
data class ItemModel(
    val orderId: String,
    val orderNumber: String,
    val createdAt: String
)
