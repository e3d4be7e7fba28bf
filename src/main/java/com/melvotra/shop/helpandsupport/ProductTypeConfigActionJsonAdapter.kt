/*
 * Reads and writes ProductTypeConfigAction as a JSON object whose list of strings travels under
 * the key value and fills the radioBtnTitles property. title has a default and is tracked by bit 0
 * of the mask. radioBtnTitles has no default, so fromJson throws if it is missing or null. Objects
 * are built directly when title appeared, and otherwise through the reflectively found synthetic
 * constructor cached in constructorRef.
 */
package com.melvotra.shop.helpandsupport

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductTypeConfigActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductTypeConfigAction>() {
  /**
   * Position 1 is the JSON name value, not the property name, so selectName maps that key to the
   * radioBtnTitles branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "radioBtnTitles")

  @Volatile
  private var constructorRef: Constructor<ProductTypeConfigAction>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ProductTypeConfigAction").append(')')
   }

  override fun fromJson(reader: JsonReader): ProductTypeConfigAction {
    var title: String? = ""
    var radioBtnTitles: List<String>? = null
    // For example, {"value":["a"]} leaves the mask at -1 and takes the reflective path, while
    // adding a title gives 0xfffffffe (-2) and the direct call.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Errors name both the property and its JSON key, so a failure points at value in the
          // payload.
          radioBtnTitles = stringListAdapter.fromJson(reader) ?: throw
              unexpectedNull("radioBtnTitles", "value", reader)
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
      return ProductTypeConfigAction(
        title = title as String,
        radioBtnTitles = radioBtnTitles ?: throw missingProperty("radioBtnTitles", "value",
            reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductTypeConfigAction::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // radioBtnTitles is checked again here because, unlike title, it has no default to fall back
      // on.
      return localConstructor.newInstance(
          title,
          radioBtnTitles ?: throw missingProperty("radioBtnTitles", "value", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductTypeConfigAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    stringListAdapter.toJson(writer, value.radioBtnTitles)
    writer.endObject()
  }
}
