/*
 * Reads and writes ProductTypeConfig as a JSON object with the keys title and action, where action
 * is a nested object handled by the adapter Moshi supplies for ProductTypeConfigAction. Only title
 * carries a default and a mask bit. action may be absent or null, and in both cases it is passed
 * through as null. The mask decides between the normal constructor and the synthetic defaults
 * constructor, which is looked up once and cached.
 */
package com.melvotra.shop.helpandsupport

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductTypeConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductTypeConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Typed nullable so that a JSON null for action comes back as null rather than as an error.
   */
  private val actionAdapter: JsonAdapter<ProductTypeConfigAction?> =
      moshi.adapter<ProductTypeConfigAction?>(ProductTypeConfigAction::class.java, emptySet(),
      "action")

  @Volatile
  private var constructorRef: Constructor<ProductTypeConfig>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProductTypeConfig").append(')')
   }

  override fun fromJson(reader: JsonReader): ProductTypeConfig {
    var title: String? = ""
    var action: ProductTypeConfigAction? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // No mask bit changes here: action has no default, so absent and null both leave it
          // null.
          action = actionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductTypeConfig(
        title = title as String,
        action = action
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductTypeConfig::class.java.getDeclaredConstructor(String::class.java,
              ProductTypeConfigAction::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 0 set, the constructor ignores the title slot and uses its default; action is
      // passed on as read.
      return localConstructor.newInstance(
          title,
          action,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductTypeConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("action")
    // Writes action through the nested adapter, keeping the key order title then action.
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
