/*
 * Converts APIError to and from a JSON object with message, error and statusCode. Only message is
 * required and must be a non-null string; error and statusCode may be null or absent and then stay
 * null. Unknown keys are skipped, and writing emits all three names even when their values are
 * null.
 */
package com.melvotra.shop.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for [APIError].
 */
class APIErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "error",
      "statusCode")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val errorAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "error")

  /**
   * Uses the boxed Integer type so that the adapter reads a nullable statusCode and a JSON null
   * becomes null.
   */
  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "statusCode")

  override fun fromJson(reader: JsonReader): APIError {
    var message: String? = null
    var error: String? = null
    var statusCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once; a missing message fails only after endObject,
        // through missingProperty.
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> error = errorAdapter.fromJson(reader)
        2 -> statusCode = statusCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        error = error,
        statusCode = statusCode
    )
  }

  /**
   * Requires a non-null value; wrap the adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value: APIError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.name("statusCode")
    statusCodeAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("APIError").append(')')
    }
}
