/*
 * Converts ErrorResponse to and from JSON, reading error_codes into errorCodes. statusCode and
 * errorCodes have declared defaults, so fromJson records in a bit mask which of them appeared.
 * When either one is absent, it builds the object through Kotlin's default-arguments constructor,
 * found by reflection, so that the declared defaults apply.
 */
package com.melvotra.shop.data.remote

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for [ErrorResponse].
 */
class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode",
      "path",
      "error",
      "message",
      "error_codes")

  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "path")

  private val errorCodesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "errorCodes")

  /**
   * Cached after the first reflective lookup and volatile so other threads see it; if two threads
   * race, the lookup is only repeated.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var statusCode: Int? = null
    var path: String? = null
    var error: String? = null
    var message: String? = null
    var errorCodes: List<String>? = null
    // All bits set means every defaulted parameter is still unset; bit 0 is statusCode and bit 4
    // is errorCodes, matching their constructor positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null statusCode
          // stays null rather than becoming -1.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> path = stringAdapter.fromJson(reader)
        2 -> error = stringAdapter.fromJson(reader)
        3 -> message = stringAdapter.fromJson(reader)
        4 -> {
          errorCodes = errorCodesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffee has both bits cleared, meaning both defaulted fields were present, so the plain
    // constructor is used.
    return if (mask0 == 0xffffffee.toInt()) {
      ErrorResponse(
          statusCode = statusCode,
          path = path,
          error = error,
          message = message,
          errorCodes = errorCodes
      )
    } else {
      val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
          ErrorResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set mask bits tell the constructor to use defaults: with only error_codes present, the
      // mask is 0xffffffef, bit 0 is still set, and statusCode becomes -1. The trailing null fills
      // the marker parameter.
      localConstructor.newInstance(statusCode, path, error, message, errorCodes, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    statusCodeAdapter.toJson(writer, value.statusCode)
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("error_codes")
    errorCodesAdapter.toJson(writer, value.errorCodes)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
