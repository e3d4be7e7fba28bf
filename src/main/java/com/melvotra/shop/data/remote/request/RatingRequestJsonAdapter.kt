/*
 * Converts RatingRequest to and from a JSON object for Moshi, requiring orderId and rating and
 * letting feedback be null or absent. Values are gathered by option index, and the request is
 * built after the object closes.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON reader/writer for [RatingRequest].
 */
public class RatingRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RatingRequest>() {
  /**
   * Indexes 0 to 2 from this order drive the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "rating", "feedback")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rating")

  /**
   * A separate String adapter for the nullable feedback, whose null is kept rather than rejected.
   */
  private val feedbackAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "feedback")

  override fun toJson(writer: JsonWriter, value: RatingRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.name("feedback")
    feedbackAdapter.toJson(writer, value.feedback)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RatingRequest {
    var orderId: String? = null
    // Held boxed so that an absent rating stays null and reaches missingProperty instead of
    // defaulting to 0.
    var rating: Int? = null
    var feedback: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
                reader)
        1 -> rating =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
        // feedback takes no null check, so JSON null and a missing key both yield null.
        2 -> feedback = feedbackAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw missingProperty here; for example {"orderId":"a"}
    // fails on rating.
    return RatingRequest(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        feedback = feedback
    )
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RatingRequest").append(')')
  }
}
