/*
 * Reads and writes CardResponse as a JSON object with a required token and an optional bin.
 * Unknown keys are skipped. A mask records whether bin appeared: if it did, the plain constructor
 * is used; if not, the cached default-argument constructor is used.
 */
package com.melvotra.shop.ui.addcard.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "bin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * This adapter is nullable, so a JSON null for bin is accepted, while token goes through the
   * non-null stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bin")

  @Volatile
  private var constructorRef: Constructor<CardResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardResponse").append(')') }

  override fun toJson(writer: JsonWriter, value: CardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)

    writer.name("bin")
    nullableStringAdapter.toJson(writer, value.bin)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CardResponse {
    var token: String? = null
    var bin: String? = null
    // Only bit 1, for bin, is ever cleared, because token has no default and is checked separately
    // after the object ends.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // token
        0 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        }

        // bin
        1 -> {
          bin = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 even for an explicit null bin, marking it as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds when bin was present, since -1 and 0xfffffffd leaves only bit 1 cleared.
    if (mask0 == 0xfffffffd.toInt()) {
      return CardResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        bin = bin,
      )
    } else {
      // This branch runs only when bin is absent, leaving the mask at -1 so the constructor uses
      // bin's default; the constructor is looked up once and stored in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardResponse> = this.constructorRef ?:
          CardResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
        token ?: throw Util.missingProperty("token", "token", reader),
        bin,
        mask0,
        null,
      )
    }
  }
}
