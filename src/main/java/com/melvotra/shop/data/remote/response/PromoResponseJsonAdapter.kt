/*
 * Converts PromoResponse to and from a JSON object with the keys discount, promoLevel and
 * noticeMessage, using one string adapter for both text fields. Every property is nullable and has
 * no default, so fromJson just collects the keys it finds and calls the constructor directly, with
 * no mask and no reflection.
 */
package com.melvotra.shop.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromoResponse>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("discount", "promoLevel", "noticeMessage")

  /**
   * javaObjectType asks for the boxed Double, whose adapter can carry null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
    Double::class.javaObjectType, emptySet(),
     "discount"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
     "promoLevel"
  )

  /**
   * All three keys are written in a fixed order, null values included.
   */
  override fun toJson(writer: JsonWriter, value: PromoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discount")
    doubleAdapter.toJson(writer, value.discount)
    writer.name("promoLevel")
    stringAdapter.toJson(writer, value.promoLevel)
    writer.name("noticeMessage")
    stringAdapter.toJson(writer, value.noticeMessage)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PromoResponse {
    reader.beginObject()
    var discount: Double? = null
    var promoLevel: String? = null
    var noticeMessage: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> discount = doubleAdapter.fromJson(reader)
        1 -> promoLevel = stringAdapter.fromJson(reader)
        2 -> noticeMessage = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absent keys and JSON nulls both stay null: {"discount":5} gives PromoResponse(5.0, null,
    // null).
    return PromoResponse(discount, promoLevel, noticeMessage)
  }

  override fun toString(): String =
    "GeneratedJsonAdapter(PromoResponse)"
}
