/*
 * Converts VerifyOtpRequest to and from a JSON object with keys code and id, each handled by an
 * adapter obtained from Moshi at construction. fromJson collects values in nullable locals while
 * scanning keys in any order, then requires both. toJson always writes code before id.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class VerifyOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "id")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Int::class.java is the primitive int type, so a JSON value that cannot be read as an int makes
   * this adapter throw.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(VerifyOtpRequest)"

  public override fun fromJson(reader: JsonReader): VerifyOtpRequest {
    var code: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a key repeated in the input, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        1 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so the Elvis throw reports it as missing
    // rather than as an explicit null.
    return VerifyOtpRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyOtpRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
