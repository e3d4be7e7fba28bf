/*
 * Converts ForgotPasswordResponse to and from JSON, with code required and message optional.
 * Reading skips unknown keys, rejects a null or absent code, and accepts a null or absent message.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ForgotPasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "code")

  /**
   * Nullable String adapter, so a JSON null message passes through without an error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

  override fun toJson(writer: JsonWriter, value_: ForgotPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    // The message is written even when null, so the writer's own null handling decides how it
    // appears.
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ForgotPasswordResponse {
    var code: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        // No null check here, unlike code.
        1 -> message = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"code":200} yields code 200 and message null, while {"message":"ok"} throws
    // because code is missing.
    return ForgotPasswordResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(ForgotPasswordResponse)"
}
