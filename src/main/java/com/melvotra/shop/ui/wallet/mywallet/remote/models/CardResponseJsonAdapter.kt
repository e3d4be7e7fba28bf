/*
 * Reads and writes CardResponse as a JSON object through Moshi, with one child adapter per
 * property type. fromJson gathers each known name into a local and records in a bit mask which
 * properties appeared. It then builds the object through one of two paths. If every property
 * appeared, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor,
 * looked up by reflection and cached, so absent properties take their declared defaults.
 */
package com.melvotra.shop.ui.wallet.mywallet.remote.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardResponse>() {
  /**
   * The index of each name here must match the branches in fromJson: id is 0 and token is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "scheme", "last4", "isDefault",
      "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefault")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  /**
   * Filled lazily on first use. Volatile lets other threads see the stored reference, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CardResponse>? = null

  override fun toString(): String = buildString (30) {
      append("GeneratedJsonAdapter(").append("CardResponse").append(')') }

  override fun fromJson(reader: JsonReader): CardResponse {
    var id: String? = null
    var scheme: String? = null
    var last4: String? = null
    var isDefault: Boolean = false
    var token: String? = null
    // All bits start set. Reading id, scheme, last4, isDefault or token clears bit 1, 2, 4, 8 or
    // 16, so an explicit JSON null for a non-null property throws, while an absent one keeps its
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          scheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheme", "scheme",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          last4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last4", "last4", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "isDefault", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // selectName returns -1 for names not in options, so both the name and its whole value
          // are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor can be called directly
    if (mask0 == -32) {
      return CardResponse(
          id = id as String,
          scheme = scheme as String,
          last4 = last4 as String,
          isDefault = isDefault,
          token = token
      )
    } else {
      // Matches the synthetic constructor: the five properties, the int mask, then the marker.
      val localConstructor: Constructor<CardResponse> = this.constructorRef ?:
          CardResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // A set mask bit tells the constructor to use the default. For example, if only id and last4
      // are read, the mask is -1 & ~1 & ~4 = -6, so scheme, isDefault and token take their
      // defaults. The marker argument is passed as null.
      return localConstructor.newInstance(
          id,
          scheme,
          last4,
          isDefault,
          token,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CardResponse?) {
    // Writing null throws; callers that must accept null wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("scheme")
    stringAdapter.toJson(writer, value.scheme)
    writer.name("last4")
    stringAdapter.toJson(writer, value.last4)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
