/*
 * Converts PaymentInformation to and from JSON, using one nullable Double adapter for all four
 * amounts. fromJson records which keys appeared in a bitmask. When all four appear, it calls the
 * primary constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, so absent properties get their 0.0 defaults. That constructor is looked up once and
 * cached in a volatile field.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alcsAdded", "paidByUser",
      "riderCollection", "totalAmount")

  /**
   * The boxed java.lang.Double type lets JSON null pass through as null, where a primitive double
   * adapter would fail.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "alcsAdded")

  /**
   * Volatile makes a reference cached by one thread visible to all others. Two threads racing at
   * worst look up the constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentInformation>? = null

  override fun toJson(writer: JsonWriter, value: PaymentInformation?) {
    // Writing a null value is refused; callers that need null output must use nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("alcsAdded")
    nullableDoubleAdapter.toJson(writer, value.alcsAdded)
    writer.name("paidByUser")
    nullableDoubleAdapter.toJson(writer, value.paidByUser)
    writer.name("riderCollection")
    nullableDoubleAdapter.toJson(writer, value.riderCollection)
    writer.name("totalAmount")
    nullableDoubleAdapter.toJson(writer, value.totalAmount)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PaymentInformation? {
    var alcsAdded: Double? = null
    var paidByUser: Double? = null
    var riderCollection: Double? = null
    var totalAmount: Double? = null
    // A cleared bit marks a property present in the JSON; the others take their defaults
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alcsAdded = nullableDoubleAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is kept
          // instead of being replaced by the default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          paidByUser = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          riderCollection = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          totalAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with its low four bits cleared, meaning every key was present. For example, JSON
    // with only paidByUser and totalAmount gives -1 - 2 - 8 = -11, so the else branch runs.
    if (mask0 == -16) {
      return PaymentInformation(
          alcsAdded = alcsAdded,
          paidByUser = paidByUser,
          riderCollection = riderCollection,
          totalAmount = totalAmount
      )
    } else {
      // The parameter list must match the defaults constructor exactly: the four Double values,
      // then the Int mask, then the default-constructor marker.
      val localConstructor: Constructor<PaymentInformation> = this.constructorRef
          ?: PaymentInformation::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 tells the constructor to replace that parameter with its
      // default. The marker argument is passed as null.
      return localConstructor.newInstance(alcsAdded, paidByUser, riderCollection, totalAmount,
          mask0, null)
    }
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PaymentInformation").append(')') }
}
