/*
 * Moshi adapter for SuggestProductRequest. fromJson requires name and tracks in mask whether a
 * size key appeared. When size is present it calls the constructor directly. Otherwise it calls
 * the cached reflective constructor, which lets Kotlin apply size's default. toJson always writes
 * both keys.
 */
package com.melvotra.shop.data.remote.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SuggestProductRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestProductRequest>() {
  private val options: Options = Options.of("name", "size")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The nullable String adapter lets size hold a JSON null.
   */
  private val sizeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "size")

  /**
   * Looked up once on the first call that lacks size, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<SuggestProductRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SuggestProductRequest").append(')') }

  override fun fromJson(reader: JsonReader): SuggestProductRequest {
    // Each cleared bit marks a defaulted parameter that was read from the JSON
    var mask = -1
    reader.beginObject()

    var name: String? = null
    var size: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null name throws immediately; an absent name throws after the loop.
        0 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> {
          size = sizeAdapter.fromJson(reader)
          // Bit 1 is size's parameter position. An explicit null still clears the bit, so null is
          // passed on instead of the default.
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()

    // -3 is -1 with only bit 1 cleared. For {"name":"x"} the mask stays -1, so the reflective path
    // runs.
    if (mask == -3) {
      // All parameters with defaults are set, invoke the constructor directly
      return SuggestProductRequest(
        name = name ?: throw missingProperty("name", "name", reader),
        size = size
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SuggestProductRequest> = this.constructorRef ?:
          SuggestProductRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker follow the values; with bit 1 set, the size argument is
      // ignored.
      return localConstructor.newInstance(
        name ?: throw missingProperty("name", "name", reader),
        size,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SuggestProductRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("size")
    // Null size is written through sizeAdapter; whether the key shows then depends on the writer's
    // serializeNulls setting.
    sizeAdapter.toJson(writer, value.size)
    writer.endObject()
  }
}
