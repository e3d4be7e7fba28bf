/*
 * Converts TieredDeliveryCharges to and from a JSON object with seven keys, writing them in a
 * fixed order and putting the extraFee list under fees. On reading, each name is matched against
 * the options table and unknown names are skipped. A bit mask records which of the two defaulted
 * parameters appeared. If both appeared, the constructor is called directly. Otherwise a cached
 * reflective defaults constructor receives the mask and fills in the missing ones.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TieredDeliveryChargesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TieredDeliveryCharges>() {
  /**
   * selectName in fromJson returns an index into this list, so the order must match the when
   * branches: 0 is bannerLabel and 4 is fees.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerLabel", "showShippingChargesPopUp", "expressDeliveryCharges", "scheduleDeliveryCharges", "fees", "wallet", "isGreyListed")

  private val bannerLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerLabel")

  private val showShippingChargesPopUpAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showShippingChargesPopUp")

  /**
   * Also used for scheduleDeliveryCharges, since both fields share the same list type.
   */
  private val expressDeliveryChargesAdapter: JsonAdapter<List<DeliveryChargesModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryChargesModel::class.java), emptySet(),
          "expressDeliveryCharges")

  private val extraFeeAdapter: JsonAdapter<List<ExtraFee>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExtraFee::class.java), emptySet(),
        "extraFee")


  private val walletAdapter: JsonAdapter<Wallet?> =
      moshi.adapter(Wallet::class.java, emptySet(), "wallet")

  private val isGreyListedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGreyListed")



  /**
   * Looked up on the first reflective call and reused; volatile so other threads see it, and
   * concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<TieredDeliveryCharges>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TieredDeliveryCharges)"

  override fun toJson(writer: JsonWriter, value_: TieredDeliveryCharges?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("bannerLabel")
    bannerLabelAdapter.toJson(writer, value_.bannerLabel)
    writer.name("showShippingChargesPopUp")
    showShippingChargesPopUpAdapter.toJson(writer, value_.showShippingChargesPopUp)
    writer.name("expressDeliveryCharges")
    expressDeliveryChargesAdapter.toJson(writer, value_.expressDeliveryCharges)
    writer.name("scheduleDeliveryCharges")
    expressDeliveryChargesAdapter.toJson(writer, value_.scheduleDeliveryCharges)
    writer.name("fees")
    extraFeeAdapter.toJson(writer,value_.extraFee)
    writer.name("wallet")
    walletAdapter.toJson(writer, value_.wallet)
    writer.name("isGreyListed")
    isGreyListedAdapter.toJson(writer, value_.isGreyListed)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TieredDeliveryCharges {
    var bannerLabel0: String? = null
    // Only a placeholder: when the key is absent, bit 1 of the mask stays set and the defaults
    // constructor supplies its own default.
    var showShippingChargesPopUp0 = true
    var expressDeliveryCharges0: List<DeliveryChargesModel>?  = null
    var scheduleDeliveryCharges0: List<DeliveryChargesModel>?  = null
    var extraFee0:List<ExtraFee>? = null
    var wallet0: Wallet? = null
    var isGreyListed0: Boolean? = null
    // Starts with every bit set, and bit n set means parameter n was not read and should take its
    // default; only bits 1 and 4 are ever cleared.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field throws at once; an absent key is reported
          // later by missingProperty.
          bannerLabel0 = bannerLabelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bannerLabel", "bannerLabel", reader)
        }
        1 -> {
          showShippingChargesPopUp0 = showShippingChargesPopUpAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showShippingChargesPopUp", "showShippingChargesPopUp", reader)
          // Clears bit 1 (value 2), marking showShippingChargesPopUp as supplied.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          expressDeliveryCharges0 = expressDeliveryChargesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expressDeliveryCharges", "expressDeliveryCharges", reader)
        }
        3 -> {
          scheduleDeliveryCharges0 = expressDeliveryChargesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("scheduleDeliveryCharges", "scheduleDeliveryCharges", reader)
        }
        4 -> {
          extraFee0 = extraFeeAdapter.fromJson(reader)
          // Clears bit 4 (value 16) even when fees was null, so an explicit null counts as
          // supplied.
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        // wallet and isGreyListed have no default, so they take no mask bit and stay null when
        // absent.
        5 -> wallet0 = walletAdapter.fromJson(reader)

        6 -> isGreyListed0 = isGreyListedAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    // 0xFFFFFFED is -1 with bits 1 and 4 cleared; for example, input with both
    // showShippingChargesPopUp and fees gives -1 & ~2 & ~16, taking this direct path, while
    // omitting fees leaves bit 4 set and falls to the reflective branch.
    return if (mask0 == 0xFFFFFFED.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TieredDeliveryCharges(
        bannerLabel = bannerLabel0 ?: throw Util.missingProperty("bannerLabel", "bannerLabel", reader),
        showShippingChargesPopUp = showShippingChargesPopUp0,
        expressDeliveryCharges = expressDeliveryCharges0 ?: throw Util.missingProperty("expressDeliveryCharges", "expressDeliveryCharges", reader),
        scheduleDeliveryCharges = scheduleDeliveryCharges0 ?: throw Util.missingProperty("scheduleDeliveryCharges", "scheduleDeliveryCharges", reader),
        extraFee = extraFee0,
        wallet= wallet0,
        isGreyListed = isGreyListed0,

      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TieredDeliveryCharges> =
            constructorRef ?:
            TieredDeliveryCharges::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, List::class.java,
                  List::class.java,
                List::class.java,Wallet::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
            }
      // The mask tells the synthetic constructor which parameters get their defaults, and the
      // trailing null fills its marker parameter; required fields are still checked first, so a
      // missing bannerLabel throws before the call.
      localConstructor.newInstance(
          bannerLabel0 ?: throw Util.missingProperty("bannerLabel", "bannerLabel", reader),
          showShippingChargesPopUp0,
          expressDeliveryCharges0 ?: throw Util.missingProperty("expressDeliveryCharges", "expressDeliveryCharges", reader),
          scheduleDeliveryCharges0 ?: throw Util.missingProperty("scheduleDeliveryCharges", "scheduleDeliveryCharges", reader),
          extraFee0,
          wallet0,
          isGreyListed0,
          mask0,
          null
      )
    }
  }
}
