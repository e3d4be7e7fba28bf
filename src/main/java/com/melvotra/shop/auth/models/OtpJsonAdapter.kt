/*
 * Converts Otp to and from a JSON object with three required numbers: cooldownTime as a Long, and
 * id and resendCount as Ints. Writing emits them in that order; reading takes the keys in any
 * order, skips unknown ones, and throws on a null or missing field.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpJsonAdapter(moshi: Moshi) : JsonAdapter<Otp>() {
  /**
   * selectName indexes 0, 1 and 2 follow this order; -1 marks an unknown key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cooldownTime", "id", "resendCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "cooldownTime")

  /**
   * Shared by id and resendCount, since both are Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

  /**
   * A null Otp throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Otp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cooldownTime")
    longAdapter.toJson(writer, value_.cooldownTime)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("resendCount")
    intAdapter.toJson(writer, value_.resendCount)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Otp {
    var cooldownTime: Long? = null
    var id: Int? = null
    var resendCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> cooldownTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cooldownTime",
            "cooldownTime", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> resendCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendCount",
            "resendCount", reader)
      }
    }
    reader.endObject()
    // Example: {"cooldownTime":30,"id":7,"resendCount":0,"x":1} yields Otp(30, 7, 0) with x
    // skipped; leaving out resendCount throws here.
    return Otp(
        cooldownTime = cooldownTime ?: throw Util.missingProperty("cooldownTime", "cooldownTime",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        resendCount = resendCount ?: throw Util.missingProperty("resendCount", "resendCount", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(Otp)"
}
