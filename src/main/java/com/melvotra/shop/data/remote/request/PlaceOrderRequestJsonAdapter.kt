/*
 * Converts PlaceOrderRequest to and from JSON with Moshi, using the snake_case and camelCase keys
 * listed in options. fromJson matches each key to an index and reads its value with a per-type
 * adapter into a local variable. It then checks the required values and builds the object. A bit
 * mask records whether useAvailableCredits was present: if it was, the public constructor is
 * called directly; otherwise the Kotlin synthetic defaults constructor is looked up by reflection
 * once, cached in constructorRef, and given the mask so the class's own default applies. toJson
 * writes all eighteen keys in one fixed order.
 */
package com.melvotra.shop.data.remote.request

import com.melvotra.shop.data.PromoCode
import com.melvotra.shop.data.remote.bean.Address
import com.melvotra.shop.data.remote.bean.CartItem
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every nested adapter is resolved from the given Moshi once, at construction, so one adapter
 * instance can serve many reads and writes.
 */
class PlaceOrderRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaceOrderRequest>() {
  /**
   * The position of each name is the index selectName returns: line_items is 0 and
   * prescriptionImages is 17. The when branches in fromJson and the mask bit for
   * useAvailableCredits (index 12) depend on this exact numbering, so inserting a name shifts
   * every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line_items",
      "payment_method", "payment_method_title", "set_paid", "customer_note", "shipping", "billing",
      "cartId", "scheduled", "scheduledTime", "coupon_lines", "payment_fields",
      "useAvailableCredits", "cartClientId", "deviceId", "campaignId", "trackingId",
      "prescriptionImages")

  /**
   * Built from a parameterized List<CartItem> type, because a plain List class would lose the
   * element type needed to decode each cart item.
   */
  private val listOfCartItemAdapter: JsonAdapter<List<CartItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java),
      emptySet(), "line_items")

  /**
   * One String adapter is shared by every required string property; it can yield null for a JSON
   * null, which is why each use is followed by an unexpectedNull check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "payment_method")

  /**
   * Shared by set_paid, scheduled and useAvailableCredits, each of which rejects a JSON null at
   * its call site.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "set_paid")

  private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "shipping")

  /**
   * Same String type as stringAdapter but typed as nullable, because cartId is the one string
   * property whose null is stored rather than rejected.
   */
  private val cartIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartId")

  private val nullableListOfPromoCodeAdapter: JsonAdapter<List<PromoCode>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoCode::class.java),
      emptySet(), "coupon_lines")

  private val nullableHblPaymentModelAdapter: JsonAdapter<HblPaymentModel?> =
      moshi.adapter(HblPaymentModel::class.java, emptySet(), "payment_fields")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "cartClientId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "prescriptionImages")

  @Volatile
  private var constructorRef: Constructor<PlaceOrderRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderRequest)"

  /**
   * Reads one JSON object with keys in any order; a key that appears twice keeps its last value.
   * An explicit JSON null on a required key fails at once with unexpectedNull, while a required
   * key that never appears fails after the loop with missingProperty. cartId, coupon_lines,
   * payment_fields and prescriptionImages accept null and stay null when absent.
   */
  override fun fromJson(reader: JsonReader): PlaceOrderRequest {
    var lineItems: List<CartItem>? = null
    var paymentMethod: String? = null
    var paymentMethodTitle: String? = null
    var setPaid: Boolean? = null
    var customerNote: String? = null
    var shipping: Address? = null
    var billing: Address? = null
    var cartId: String? = null
    var scheduled: Boolean? = null
    var scheduledTime: String? = null
    var couponLines: List<PromoCode>? = null
    var paymentFields: HblPaymentModel? = null
    // Starts at false so the reflective call has a non-null Boolean to pass; when the key is
    // absent its mask bit stays set and the constructor substitutes its own default instead.
    var useAvailableCredits: Boolean? = false
    var cartClientId: Long? = null
    var deviceId: String? = null
    var campaignId: String? = null
    var trackingId: String? = null
    var prescriptionImages: List<String>? = null
    // All bits start set, meaning use the default; only bit 12, for useAvailableCredits, is ever
    // cleared in this method.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the next
          // hasNext call sees the following key.
          reader.skipValue()
        }
        0 -> {
          lineItems = listOfCartItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("line_items", "line_items", reader)
        }
        1 -> {
          paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_method",
              "payment_method", reader)
        }
        2 -> {
          paymentMethodTitle = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("payment_method_title", "payment_method_title", reader)
        }
        3 -> {
          setPaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("set_paid",
              "set_paid", reader)
        }
        4 -> {
          customerNote = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer_note",
              "customer_note", reader)
        }
        5 -> {
          shipping = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipping",
              "shipping", reader)
        }
        6 -> {
          billing = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billing",
              "billing", reader)
        }
        7 -> {
          // No null check here: a JSON null for cartId is kept as null, just as for coupon_lines,
          // payment_fields and prescriptionImages below.
          cartId = cartIdAdapter.fromJson(reader)
        }
        8 -> {
          scheduled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduled",
              "scheduled", reader)
        }
        9 -> {
          scheduledTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("scheduledTime", "scheduledTime", reader)
        }
        10 -> {
          couponLines = nullableListOfPromoCodeAdapter.fromJson(reader)
        }
        11 -> {
          paymentFields = nullableHblPaymentModelAdapter.fromJson(reader)
        }
        12 -> {
          // Clearing bit 12 records that the key was present: -1 and 0xFFFFEFFF leaves every bit
          // except bit 12 set.
          useAvailableCredits = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("useAvailableCredits", "useAvailableCredits", reader)
          // $mask is inverted.
          mask0 = mask0 and 0xFFFFEFFF.toInt()          }
        13 -> {
          cartClientId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartClientId",
              "cartClientId", reader)
        }
        14 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "deviceId", reader)
        }
        15 -> {
          campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
              "campaignId", reader)
        }
        16 -> {
          trackingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingId",
              "trackingId", reader)
        }
        17 -> {
          prescriptionImages = nullableListOfStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The mask equals 0xFFFFEFFF only when useAvailableCredits was read, so no default is needed
    // and the ordinary constructor gets every value directly.
    if (mask0 == 0xFFFFEFFF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlaceOrderRequest(
        line_items = lineItems ?: throw Util.missingProperty("line_items", "line_items", reader),
        payment_method = paymentMethod ?: throw Util.missingProperty("payment_method",
            "payment_method", reader),
        payment_method_title = paymentMethodTitle ?: throw Util.missingProperty("payment_method_title",
            "payment_method_title", reader),
        set_paid = setPaid ?: throw Util.missingProperty("set_paid", "set_paid", reader),
        customer_note = customerNote ?: throw Util.missingProperty("customer_note", "customer_note",
            reader),
        shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
        billing = billing ?: throw Util.missingProperty("billing", "billing", reader),
        cartId = cartId,
        scheduled = scheduled ?: throw Util.missingProperty("scheduled", "scheduled", reader),
        scheduledTime = scheduledTime ?: throw Util.missingProperty("scheduledTime",
            "scheduledTime", reader),
        coupon_lines = couponLines,
        payment_fields = paymentFields,
        useAvailableCredits = useAvailableCredits as Boolean,
        cartClientId = cartClientId ?: throw Util.missingProperty("cartClientId", "cartClientId",
            reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
        trackingId = trackingId ?: throw Util.missingProperty("trackingId", "trackingId", reader),
        prescriptionImages = prescriptionImages
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has DefaultConstructorMarker)
      val localConstructor: Constructor<PlaceOrderRequest> = this.constructorRef ?:
          PlaceOrderRequest::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Boolean::class.java, String::class.java, Address::class.java,
          Address::class.java, String::class.java, Boolean::class.java, String::class.java,
          List::class.java, HblPaymentModel::class.java, Boolean::class.java, Long::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so later reads skip getDeclaredConstructor; threads racing on the
        // first lookup may each fetch it, and the last write stays.
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then mask0 with bits still set for
      // parameters left to their defaults, then null in the DefaultConstructorMarker slot that the
      // synthetic signature requires. Required values are still checked here, so a missing one
      // fails before the call.
      return localConstructor.newInstance(
        lineItems ?: throw Util.missingProperty("line_items", "line_items", reader),
        paymentMethod ?: throw Util.missingProperty("payment_method", "payment_method", reader),
        paymentMethodTitle ?: throw Util.missingProperty("payment_method_title",
            "payment_method_title", reader),
        setPaid ?: throw Util.missingProperty("set_paid", "set_paid", reader),
        customerNote ?: throw Util.missingProperty("customer_note", "customer_note", reader),
        shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
        billing ?: throw Util.missingProperty("billing", "billing", reader),
        cartId,
        scheduled ?: throw Util.missingProperty("scheduled", "scheduled", reader),
        scheduledTime ?: throw Util.missingProperty("scheduledTime", "scheduledTime", reader),
        couponLines,
        paymentFields,
        useAvailableCredits,
        cartClientId ?: throw Util.missingProperty("cartClientId", "cartClientId", reader),
        deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
        trackingId ?: throw Util.missingProperty("trackingId", "trackingId", reader),
        prescriptionImages,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key in the order below regardless of its value. The nullable properties go
   * through adapters that accept null, which the writer emits as null or, with serializeNulls off,
   * drops together with the key.
   */
  override fun toJson(writer: JsonWriter, `value`: PlaceOrderRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line_items")
    listOfCartItemAdapter.toJson(writer, value.line_items)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value.payment_method)
    writer.name("payment_method_title")
    stringAdapter.toJson(writer, value.payment_method_title)
    writer.name("set_paid")
    booleanAdapter.toJson(writer, value.set_paid)
    writer.name("customer_note")
    stringAdapter.toJson(writer, value.customer_note)
    writer.name("shipping")
    addressAdapter.toJson(writer, value.shipping)
    writer.name("billing")
    addressAdapter.toJson(writer, value.billing)
    writer.name("cartId")
    cartIdAdapter.toJson(writer, value.cartId)
    writer.name("scheduled")
    booleanAdapter.toJson(writer, value.scheduled)
    writer.name("scheduledTime")
    stringAdapter.toJson(writer, value.scheduledTime)
    writer.name("coupon_lines")
    nullableListOfPromoCodeAdapter.toJson(writer, value.coupon_lines)
    writer.name("payment_fields")
    nullableHblPaymentModelAdapter.toJson(writer, value.payment_fields)
    writer.name("useAvailableCredits")
    booleanAdapter.toJson(writer, value.useAvailableCredits)
    writer.name("cartClientId")
    longAdapter.toJson(writer, value.cartClientId)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("campaignId")
    stringAdapter.toJson(writer, value.campaignId)
    writer.name("trackingId")
    stringAdapter.toJson(writer, value.trackingId)
    writer.name("prescriptionImages")
    nullableListOfStringAdapter.toJson(writer, value.prescriptionImages)
    writer.endObject()
  }
}
