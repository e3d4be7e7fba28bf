/*
 * Converts AppSettingsV2 to and from JSON with Moshi, one key at a time. fromJson matches each
 * name against the options table and reads its value through a type-specific adapter built once in
 * the constructor. It then builds the settings object from local variables. toJson writes the same
 * keys in the same order through the same adapters. Keys missing from the input keep the
 * constructor defaults and unknown keys are skipped. An explicit null is rejected only for fields
 * whose Kotlin type is non-null, and settingsVersion and cacheVersion are neither read nor
 * written.
 */
package com.melvotra.shop.shared

import com.melvotra.shop.data.WarehouseOperationTimings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AppSettingsV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppSettingsV2>() {
  /**
   * Position i in this table is branch i of fromJson's when, so adding or reordering a key means
   * renumbering those branches to match. The last two entries are the JSON names taxModule and
   * fbrInvoicing, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "warehouses",
      "androidVersion", "checkoutConfig", "addCardMessage", "availableSlots", "warehouseTimezone",
      "countryId", "cityId", "customerSupportNumber", "operatingErrorMsg", "currencyId",
      "currencySymbol", "currencyPrecision", "currencyRewardPrecision", "currencyCode",
      "currencyName", "currencyVersion", "cartValidationErrorMsg", "countryISOCode", "taxModule",
      "fbrInvoicing")

  /**
   * Built for the primitive long type; a null result from it becomes an unexpectedNull error in
   * fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Reads the whole warehouses array as List<Warehouse>, passing each element to Moshi's adapter
   * for Warehouse.
   */
  private val warehousesAdapter: JsonAdapter<List<Warehouse>> = moshi.adapter(Types.newParameterizedType(List::class.java, Warehouse::class.java), emptySet(), "warehouses")

  /**
   * One Int adapter serves androidVersion, countryId, cityId, currencyId and both precision
   * fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "androidVersion")

  private val checkoutConfigAdapter: JsonAdapter<CheckoutConfig> =
      moshi.adapter(CheckoutConfig::class.java, emptySet(), "checkoutConfig")

  /**
   * Shared by the six String fields typed non-null: addCardMessage, warehouseTimezone,
   * currencySymbol, currencyCode, currencyName and countryISOCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addCardMessage")

  private val availableSlotsAdapter: JsonAdapter<List<WarehouseOperationTimings>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WarehouseOperationTimings::class.java), emptySet(), "availableSlots")

  /**
   * Same String type as stringAdapter, but its results are stored without a null check. This lets
   * customerSupportNumber, operatingErrorMsg, currencyVersion and cartValidationErrorMsg become
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerSupportNumber")

  /**
   * Uses the boxed Boolean class so a JSON null can be held; both taxModule and fbrInvoicing go
   * through it.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
    emptySet(), "isTaxModuleEnabled")

  override fun toString(): String =  "GeneratedJsonAdapter(AppSettingsV2)"

  /**
   * Each local starts at the constructor default, so a key absent from the object leaves that
   * default in place. For example, androidVersion stays -1 and checkoutConfig stays null. If a key
   * appears twice, the last value wins.
   */
  override fun fromJson(reader: JsonReader): AppSettingsV2? {

    reader.beginObject()
    var id: Long = 0
    var warehouses:  List<Warehouse> = emptyList()
    var androidVersion: Int = -1
    var checkoutConfig: CheckoutConfig? = null
    var addCardMessage: String = ""
    var availableSlots: List<WarehouseOperationTimings>? = null
    var warehouseTimezone: String = ""
    var countryId: Int = 0
    var cityId: Int = 0
    var customerSupportNumber: String? = null
    var operatingErrorMsg: String? = null
    var currencyId: Int = 0
    var currencySymbol: String = ""
    var currencyPrecision: Int = 0
    var currencyRewardPrecision: Int = 0
    var currencyCode: String = ""
    var currencyName: String = ""
    var currencyVersion: String? = ""
    var cartValidationErrorMsg: String? = ""
    var countryISOCode: String = ""
    var isTaxModuleEnabled: Boolean? = false
    var isInvoiceNumberEnabled: Boolean? = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field aborts parsing rather than falling back to
          // the default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
        }
        1 -> {
          warehouses = warehousesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "warehouses",
              "warehouses", reader)
        }
        2 -> {
          androidVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "androidVersion", "androidVersion", reader)
        }
        3 -> {
          // No null check, so a JSON null or a missing key both leave checkoutConfig null.
          checkoutConfig = checkoutConfigAdapter.fromJson(reader)
        }
        4 -> {
          addCardMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "addCardMessage", "addCardMessage", reader)
        }
        5 -> {
          availableSlots= availableSlotsAdapter.fromJson(reader)
        }

        6 -> {
          warehouseTimezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "warehouseTimezone", "warehouseTimezone", reader)
        }
        7 -> {
          countryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
              "countryId", reader)
        }
        8 -> {
          cityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId", "cityId",
              reader)
        }
        9 -> {
          customerSupportNumber = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          operatingErrorMsg = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          currencyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId",
              "currencyId", reader)
        }
        12 -> {
          currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currencySymbol", "currencySymbol", reader)
        }
        13 -> {
          currencyPrecision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currencyPrecision", "currencyPrecision", reader)
        }
        14 -> {
          currencyRewardPrecision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currencyRewardPrecision", "currencyRewardPrecision", reader)
        }
        15 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currencyCode", "currencyCode", reader)
        }
        16 -> {
          currencyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currencyName", "currencyName", reader)
        }
        17 -> {
          currencyVersion = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          cartValidationErrorMsg = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          countryISOCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "countryISOCode", "countryISOCode", reader)
        }
        // A JSON null here yields null, not the false default, because the result is stored as is.
        20 -> isTaxModuleEnabled = booleanAdapter.fromJson(reader)
        21 -> isInvoiceNumberEnabled = booleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the value under the skipped name, including a whole nested object or array,
          // so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // The constructor call below runs only after the whole object has been read without an error.
    reader.endObject()
    // settingsVersion and cacheVersion are not constructor parameters, so the result always has
    // them at their initial 0.
    return AppSettingsV2(
        id = id,
        warehouses = warehouses,
        androidVersion = androidVersion,
        checkoutConfig = checkoutConfig,
        addCardMessage = addCardMessage,
        availableSlots = availableSlots,
        warehouseTimezone = warehouseTimezone,
        countryId = countryId,
        cityId = cityId,
        customerSupportNumber = customerSupportNumber,
        operatingErrorMsg = operatingErrorMsg,
        currencyId = currencyId,
        currencySymbol = currencySymbol,
        currencyPrecision = currencyPrecision,
        currencyRewardPrecision = currencyRewardPrecision,
        currencyCode = currencyCode,
        currencyName = currencyName,
        currencyVersion = currencyVersion,
        cartValidationErrorMsg = cartValidationErrorMsg,
        countryISOCode = countryISOCode,
          isTaxModuleEnabled = isTaxModuleEnabled,
          isInvoiceNumberEnabled = isInvoiceNumberEnabled

      )
  }

  /**
   * Writes all 22 keys every time, in the same order as options, so the output parses back through
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value: AppSettingsV2?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("warehouses")
    warehousesAdapter.toJson(writer, value.warehouses)
    writer.name("androidVersion")
    intAdapter.toJson(writer, value.androidVersion)
    writer.name("checkoutConfig")
    checkoutConfigAdapter.toJson(writer, value.checkoutConfig)
    writer.name("addCardMessage")
    stringAdapter.toJson(writer, value.addCardMessage)
    writer.name("availableSlots")
    availableSlotsAdapter.toJson(writer, value.availableSlots)
    writer.name("warehouseTimezone")
    stringAdapter.toJson(writer, value.warehouseTimezone)
    writer.name("countryId")
    intAdapter.toJson(writer, value.countryId)
    writer.name("cityId")
    intAdapter.toJson(writer, value.cityId)
    writer.name("customerSupportNumber")
    nullableStringAdapter.toJson(writer, value.customerSupportNumber)
    writer.name("operatingErrorMsg")
    nullableStringAdapter.toJson(writer, value.operatingErrorMsg)
    writer.name("currencyId")
    intAdapter.toJson(writer, value.currencyId)
    writer.name("currencySymbol")
    stringAdapter.toJson(writer, value.currencySymbol)
    writer.name("currencyPrecision")
    intAdapter.toJson(writer, value.currencyPrecision)
    writer.name("currencyRewardPrecision")
    intAdapter.toJson(writer, value.currencyRewardPrecision)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("currencyName")
    stringAdapter.toJson(writer, value.currencyName)
    writer.name("currencyVersion")
    nullableStringAdapter.toJson(writer, value.currencyVersion)
    writer.name("cartValidationErrorMsg")
    nullableStringAdapter.toJson(writer, value.cartValidationErrorMsg)
    writer.name("countryISOCode")
    stringAdapter.toJson(writer, value.countryISOCode)
    // The JSON name differs from the property name isTaxModuleEnabled, matching the key fromJson
    // expects.
    writer.name("taxModule")
    booleanAdapter.toJson(writer, value.isTaxModuleEnabled)
    writer.name("fbrInvoicing")
    booleanAdapter.toJson(writer, value.isInvoiceNumberEnabled)

    writer.endObject()
  }
}
