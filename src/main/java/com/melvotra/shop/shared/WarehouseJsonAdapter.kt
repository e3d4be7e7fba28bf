/*
 * Converts Warehouse to and from a JSON object with seventeen keys. fromJson reads keys in any
 * order into nullable locals and rejects JSON null for non-null fields. It also records in mask0
 * which of the seven defaulted parameters were seen. After the object closes, it calls the
 * Warehouse constructor directly when all seven were present. Otherwise it calls the
 * defaults-aware constructor, found by reflection and cached in constructorRef, and passes mask0
 * so that absent parameters take their declared defaults. toJson writes every key in constructor
 * order.
 */
package com.melvotra.shop.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WarehouseJsonAdapter(moshi: Moshi) : JsonAdapter<Warehouse>() {
  /**
   * Positions in this list match the constructor parameter order. For keys 6 through 12, the
   * branch clears the mask bit with the same number, so reordering either the list or the
   * constructor breaks the mask.
   */
  private val options: Options = Options.of("warehouseId", "bannerURL", "bannerURLForWeb",
      "categories", "rewardPointConfiguration", "deliveryCharges", "scheduleDaysLimit",
          "minimumOrderValue", "categoryDataVersion", "operatingErrorMsg", "footerBannerURL",
      "addCardMessage", "bannerChangeDelay", "operationStartTime", "operationEndTime",
      "deliveryStartTime", "deliveryEndTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "warehouseId")

  /**
   * One adapter serves all seven non-null string fields; the name passed here is only the label
   * Moshi uses when reporting this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerURL")

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "categories")

  /**
   * The element type comes from whatever adapter Moshi provides for RewardPointsConfig, and a JSON
   * null for the whole list is accepted.
   */
  private val listOfRewardPointsConfigAdapter: JsonAdapter<List<RewardPointsConfig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardPointsConfig::class.java),
      emptySet(), "rewardPointConfiguration")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "deliveryCharges")

  /**
   * scheduleDaysLimit and bannerChangeDelay share this adapter, just as deliveryCharges and
   * minimumOrderValue share doubleAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "scheduleDaysLimit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryDataVersion")

  @Volatile
  private var constructorRef: Constructor<Warehouse>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Warehouse").append(')') }

  public override fun fromJson(reader: JsonReader): Warehouse {
    var warehouseId: Long? = null
    var bannerURL: String? = null
    var bannerURLForWeb: String? = null
    var categories: List<Long>? = null
    var rewardPointConfiguration: List<RewardPointsConfig>? = null
    var deliveryCharges: Double? = null
    // These 0, 0.0 and 0 values reach the reflective constructor only while the matching mask bit
    // is still set, and there the declared defaults 2, 0.0 and 6 replace them.
    var scheduleDaysLimit: Int? = 0
    var minimumOrderValue: Double? = 0.0
    var categoryDataVersion: String? = null
    var operatingErrorMsg: String? = null
    var footerBannerURL: String? = null
    var addCardMessage: String? = null
    var bannerChangeDelay: Int? = 0
    var operationStartTime: String? = null
    var operationEndTime: String? = null
    var deliveryStartTime: String? = null
    var deliveryEndTime: String? = null
    // Every bit set means every defaulted parameter is still considered absent; each defaulted
    // branch below clears only its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any non-null field throws immediately from unexpectedNull instead of
        // waiting for the end of the object.
        0 -> {
          // warehouseId
          warehouseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warehouseId",
              "warehouseId", reader)
        }
        1 -> {
          // bannerURL
          bannerURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerURL",
              "bannerURL", reader)
        }
        2 -> {
          // bannerURLForWeb
          bannerURLForWeb = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bannerURLForWeb", "bannerURLForWeb", reader)
        }
        3 -> {
          // categories
          categories = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
              "categories", reader)
        }
        // This parameter has no default, so it owns no mask bit: absent and null both give null.
        4 -> {
          // rewardPointConfiguration
          rewardPointConfiguration = listOfRewardPointsConfigAdapter.fromJson(reader)
        }
        5 -> {
          // deliveryCharges
          deliveryCharges = doubleAdapter.fromJson(reader)?: throw Util.unexpectedNull("deliveryCharges",
              "deliveryCharges", reader)
        }
        6 -> {
          // scheduleDaysLimit
          scheduleDaysLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleDaysLimit",
              "scheduleDaysLimit", reader)
          // 0xffffffbf is all ones except bit 6 (0x40), the bit for scheduleDaysLimit, the
          // constructor's seventh parameter.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // minimumOrderValue
          minimumOrderValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumOrderValue",
              "minimumOrderValue", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // categoryDataVersion
          categoryDataVersion = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null is kept instead of the declared
          // default; for this field both are null anyway.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // operatingErrorMsg
          operatingErrorMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // footerBannerURL
          footerBannerURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // addCardMessage
          addCardMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addCardMessage",
              "addCardMessage", reader)
          // This branch rejects JSON null even though the local is nullable. The local stays null
          // only when the key is absent, and then bit 11 stays set so the default applies.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // bannerChangeDelay
          bannerChangeDelay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerChangeDelay",
              "bannerChangeDelay", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        // The four time strings come after the defaulted parameters but have no defaults, so they
        // clear no bit and are checked with missingProperty.
        13 -> {
          // operationStartTime
          operationStartTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("operationStartTime", "operationStartTime", reader)
        }
        14 -> {
          // operationEndTime
          operationEndTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationEndTime",
              "operationEndTime", reader)
        }
        15 -> {
          // deliveryStartTime
          deliveryStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryStartTime",
              "deliveryStartTime", reader)
        }
        16 -> {
          // deliveryEndTime
          deliveryEndTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryEndTime",
              "deliveryEndTime", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe03f is all ones with bits 6 through 12 cleared, which holds only after all seven
    // defaulted keys were read. Reaching this branch also means the !! and the as String below
    // cannot fail, because each of those keys was read and its branch rejected null. For example,
    // JSON giving only scheduleDaysLimit among them leaves mask0 at 0xffffffbf, so the reflective
    // branch runs instead.
    if (mask0 == 0xffffe03f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Warehouse(
          warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId",
              reader),
          bannerURL = bannerURL ?: throw Util.missingProperty("bannerURL", "bannerURL", reader),
          bannerURLForWeb = bannerURLForWeb ?: throw Util.missingProperty("bannerURLForWeb",
              "bannerURLForWeb", reader),
          categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
          rewardPointConfiguration = rewardPointConfiguration,
          deliveryCharges = deliveryCharges ?: throw Util.missingProperty("deliveryCharges",
              "deliveryCharges", reader),
          scheduleDaysLimit = scheduleDaysLimit!!,
          minimumOrderValue = minimumOrderValue!!,
          categoryDataVersion = categoryDataVersion,
          operatingErrorMsg = operatingErrorMsg,
          footerBannerURL = footerBannerURL,
          addCardMessage = addCardMessage as String,
          bannerChangeDelay = bannerChangeDelay!!,
          operationStartTime = operationStartTime ?: throw Util.missingProperty("operationStartTime", "operationStartTime", reader),
          operationEndTime = operationEndTime ?: throw Util.missingProperty("operationEndTime", "operationEndTime", reader),
          deliveryStartTime = deliveryStartTime ?: throw Util.missingProperty("deliveryStartTime", "deliveryStartTime", reader),
          deliveryEndTime = deliveryEndTime ?: throw Util.missingProperty("deliveryEndTime", "deliveryEndTime", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (invokes the default value expressions)
      var constructor = this.constructorRef
      // The lookup lists the seventeen parameter types, using primitive long, double and int for
      // non-null numbers. It then adds an int mask and Moshi's marker type, and any mismatch makes
      // getDeclaredConstructor throw NoSuchMethodException.
      if (constructor == null) {
        @Suppress("UNCHECKED_CAST")
        constructor = Warehouse::class.java.getDeclaredConstructor(Long::class.java,
            String::class.java, String::class.java, List::class.java, List::class.java,
            Double::class.java, Integer.TYPE, Double::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Integer.TYPE, String::class.java, String::class.java, String::class.java,
            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      // Copying into a val gives a non-null reference for the call below.
      val localconstructorRef = constructor
      // Arguments follow constructor order, then mask0, then null for the marker parameter, and
      // required fields are still checked first. With mask 0xffffffbf, bits 7 to 12 stay set.
      // minimumOrderValue then becomes 0.0, the three nullable strings null, addCardMessage the
      // empty string and bannerChangeDelay 6, while scheduleDaysLimit keeps the parsed value.
      return localconstructorRef.newInstance(
          warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
          bannerURL ?: throw Util.missingProperty("bannerURL", "bannerURL", reader),
          bannerURLForWeb ?: throw Util.missingProperty("bannerURLForWeb", "bannerURLForWeb",
              reader),
          categories ?: throw Util.missingProperty("categories", "categories", reader),
          rewardPointConfiguration,
          deliveryCharges ?: throw Util.missingProperty("deliveryCharges", "deliveryCharges", reader),
          scheduleDaysLimit,
          minimumOrderValue,
          categoryDataVersion,
          operatingErrorMsg,
          footerBannerURL,
          addCardMessage,
          bannerChangeDelay,
          operationStartTime ?: throw Util.missingProperty("operationStartTime",
              "operationStartTime", reader),
          operationEndTime ?: throw Util.missingProperty("operationEndTime", "operationEndTime",
              reader),
          deliveryStartTime ?: throw Util.missingProperty("deliveryStartTime", "deliveryStartTime",
              reader),
          deliveryEndTime ?: throw Util.missingProperty("deliveryEndTime", "deliveryEndTime",
              reader), mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Warehouse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in constructor order, including those holding default values. Nullable
    // fields go through nullableStringAdapter or the nullable list adapter.
    writer.beginObject()
    writer.name("warehouseId")
    longAdapter.toJson(writer, value_.warehouseId)
    writer.name("bannerURL")
    stringAdapter.toJson(writer, value_.bannerURL)
    writer.name("bannerURLForWeb")
    stringAdapter.toJson(writer, value_.bannerURLForWeb)
    writer.name("categories")
    listOfLongAdapter.toJson(writer, value_.categories)
    writer.name("rewardPointConfiguration")
    listOfRewardPointsConfigAdapter.toJson(writer, value_.rewardPointConfiguration)
    writer.name("deliveryCharges")
    doubleAdapter.toJson(writer, value_.deliveryCharges)
    writer.name("scheduleDaysLimit")
    intAdapter.toJson(writer, value_.scheduleDaysLimit)
    writer.name("minimumOrderValue")
    doubleAdapter.toJson(writer, value_.minimumOrderValue)
    writer.name("categoryDataVersion")
    nullableStringAdapter.toJson(writer, value_.categoryDataVersion)
    writer.name("operatingErrorMsg")
    nullableStringAdapter.toJson(writer, value_.operatingErrorMsg)
    writer.name("footerBannerURL")
    nullableStringAdapter.toJson(writer, value_.footerBannerURL)
    writer.name("addCardMessage")
    stringAdapter.toJson(writer, value_.addCardMessage)
    writer.name("bannerChangeDelay")
    intAdapter.toJson(writer, value_.bannerChangeDelay)
    writer.name("operationStartTime")
    stringAdapter.toJson(writer, value_.operationStartTime)
    writer.name("operationEndTime")
    stringAdapter.toJson(writer, value_.operationEndTime)
    writer.name("deliveryStartTime")
    stringAdapter.toJson(writer, value_.deliveryStartTime)
    writer.name("deliveryEndTime")
    stringAdapter.toJson(writer, value_.deliveryEndTime)
    writer.endObject()
  }
}
