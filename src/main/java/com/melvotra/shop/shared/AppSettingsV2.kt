package com.melvotra.shop.shared

import com.melvotra.shop.data.WarehouseOperationTimings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsed by AppSettingsV2JsonAdapter, which repeats these defaults and JSON names, so the two must
 * be kept in step.
 */
@JsonClass(generateAdapter = true)
class AppSettingsV2(
        var id: Long= 0,
        val warehouses: List<Warehouse> = emptyList(),
        val androidVersion: Int = -1,
        var checkoutConfig: CheckoutConfig?,
        var addCardMessage: String ="",
        val availableSlots: List<WarehouseOperationTimings>?,
        val warehouseTimezone: String ="",
        val countryId: Int =0,
        val cityId: Int=0,
        val customerSupportNumber: String? = null,
        var operatingErrorMsg:String? = null,
        val currencyId: Int=0,
        val currencySymbol: String="",
        val currencyPrecision: Int=0,
        val currencyRewardPrecision: Int=0,
        val currencyCode: String="",
        val currencyName: String="",
        val currencyVersion: String?="",
        val cartValidationErrorMsg: String?="",
        val countryISOCode:String="",
        @Json(name = "taxModule")
        val isTaxModuleEnabled : Boolean? = false,
        @Json(name = "fbrInvoicing")
        val isInvoiceNumberEnabled: Boolean? = false
        ) {
    /**
     * The versions DefaultSettingsRepository compares between the stored and the fetched settings
     * (a changed settingsVersion signals a refresh, a changed cacheVersion clears the warehouse
     * cache). Neither the response parsed here nor the stored record carries them, so both stay 0.
     */
    var settingsVersion: Int = 0
    var cacheVersion: Int = 0

    /**
     * Returns the first warehouse in list order whose categories contain categoryId, or null if
     * none does.
     */
    fun findWarehouse(categoryId: Long?): Warehouse? {
        return warehouses.find { it.categories.contains(categoryId) }
    }
}
