package com.melvotra.shop.data.remote.request

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonReader.Options
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util.h
import moshiinternal.Util.n

class UpdatePassRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePassRequest>() {
  private val options: Options = Options.a("username", "otp", "password")

  /**
   * A single non-null adapter serves username, otp and password.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(),
      "username")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdatePassRequest").append(')') }

  /**
   * Every field must appear with a non-null value. Otherwise reading throws, and a repeated key
   * keeps the last value.
   */
  override fun fromJson(reader: JsonReader): UpdatePassRequest {
    var username: String? = null
    var otp: String? = null
    var password: String? = null
    reader.b()

    while (reader.n()) {
      when (reader.T(options)) {
        -1 -> {
          reader.g0()
          reader.i0()
        }
        // A null value throws here. A missing key throws only after the whole object has been
        // read.
        0 -> username = stringAdapter.fromJson(reader) ?: throw n("username", "username", reader)
        1 -> otp = stringAdapter.fromJson(reader) ?: throw n("otp", "otp", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw n("password", "password", reader)
      }
    }
    reader.d()
    // Any of the three fields still unset here throws, naming the first one missing in parameter
    // order.
    return UpdatePassRequest(
        username = username ?: throw h("username", "username", reader),
        otp = otp ?: throw h("otp", "otp", reader),
        password = password ?: throw h("password", "password", reader)
    )
  }

  /**
   * Fields are written in the order username, otp, password. A null request throws.
   */
  override fun toJson(writer: JsonWriter, value: UpdatePassRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("username")
    stringAdapter.toJson(writer, value.username)
    writer.o("otp")
    stringAdapter.toJson(writer, value.otp)
    writer.o("password")
    stringAdapter.toJson(writer, value.password)
    writer.j()
  }
}
