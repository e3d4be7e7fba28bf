package com.melvotra.shop.data.remote.request

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonReader.Options
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util.h
import moshiinternal.Util.n

class ResendOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResendOtpRequest>() {
  private val options: Options = Options.a("id")

  /**
   * Uses the primitive long type, so a JSON null for id throws.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.c(Long::class.javaPrimitiveType, emptySet(),
      "id")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResendOtpRequest").append(')') }

  /**
   * There are no defaults, so the constructor is called directly and no mask is needed.
   */
  override fun fromJson(reader: JsonReader): ResendOtpRequest {
    var id: Long? = null
    reader.b()

    while (reader.n()) {
      when (reader.T(options)) {
        -1 -> {
          reader.g0()
          reader.i0()
        }
        // A null id throws here. A missing id throws when ResendOtpRequest is built.
        0 -> id = idAdapter.fromJson(reader) ?: throw n("id", "id", reader)
      }
    }
    reader.d()
    return ResendOtpRequest(
        id = id ?: throw h("id", "id", reader)
    )
  }

  /**
   * Writes the single "id" field. A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ResendOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("id")
    idAdapter.toJson(writer, value.id)
    writer.j()
  }
}
