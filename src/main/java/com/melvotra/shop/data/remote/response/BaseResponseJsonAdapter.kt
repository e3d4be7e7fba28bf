/*
 * Converts BaseResponse to and from a one-key JSON object with Moshi. fromJson records in a bit
 * mask whether "message" was read. When it was, the public constructor is called directly;
 * otherwise a Kotlin default-argument constructor, found by reflection, receives the mask so that
 * the class's own default applies.
 */
package com.melvotra.shop.data.remote.response

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponse>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("message")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
     "message"
  )
  @Volatile
  private var constructorRef: Constructor<BaseResponse>? = null

  override fun toJson(writer: JsonWriter, value: BaseResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BaseResponse {
    var mask0 = -1
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"message":"hi"} clears bit 0, giving 0xfffffffe and the direct call. With {} the
    // mask stays -1, and the bit that is still set tells the synthetic constructor to use the
    // default null.
    return if (mask0 == 0xfffffffe.toInt()) {
      BaseResponse(
        message = message
      )
    } else {
      val localConstructor: Constructor<BaseResponse> = this.constructorRef ?:
          BaseResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
     @Suppress("UNCHECKED_CAST")
    localConstructor.newInstance(
      message,
      mask0,
      null
    )
    }
  }

  override fun toString(): String = "GeneratedJsonAdapter(BaseResponse)"
}
