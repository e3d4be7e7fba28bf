/*
 * Serializes the password-change request, which holds two required strings, with Moshi. fromJson
 * scans keys in any order and skips unknown ones. It throws on an explicit null as soon as that
 * value is read, and on a missing key only after endObject. toJson emits both keys in a fixed
 * order.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangePwdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePwdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentPassword", "newPassword")

  /**
   * One string adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentPassword")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChangePwdRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ChangePwdRequest {
    var currentPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPassword",
            "currentPassword", reader)

        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
            "newPassword", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so when both are absent the error names
    // currentPassword.
    return ChangePwdRequest(
        currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword",
            "currentPassword", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader)
    )
  }

  /**
   * A null request throws instead of being written as JSON null; as the message says, callers wrap
   * the adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: ChangePwdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPassword")
    stringAdapter.toJson(writer, value_.currentPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
