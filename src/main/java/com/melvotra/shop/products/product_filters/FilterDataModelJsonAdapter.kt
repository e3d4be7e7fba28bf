/*
 * Reads and writes FilterDataModel as a JSON object with the keys l2Category, min, max and list,
 * and hands each value to an adapter from the Moshi instance. Reading records in a bit mask which
 * optional keys appeared. When all three appeared it calls the primary constructor; otherwise it
 * calls Kotlin's defaults constructor by reflection, so absent keys take their declared defaults.
 */
package com.melvotra.shop.products.product_filters

import com.melvotra.shop.data.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<FilterDataModel>() {

  /**
   * The position of each name here is the branch number selectName returns in fromJson; unknown
   * names return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("l2Category", "min", "max", "list")
  private val categoryAdapter: JsonAdapter<Category> =
      moshi.adapter(Category::class.java, emptySet(), "l2Category")
  /**
   * Shared by min and max, though it is labelled "min".
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "min")
  private val listAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
          "list")

  @Volatile
  private var constructorRef: Constructor<FilterDataModel>? = null

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: FilterDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("l2Category")
    categoryAdapter.toJson(writer, value_.l2Category)
    writer.name("min")
    doubleAdapter.toJson(writer, value_.min)
    writer.name("max")
    doubleAdapter.toJson(writer, value_.max)
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): FilterDataModel? {
    reader.beginObject()
    // Starts with every bit set. Reading min, max or list clears bit 1, 2 or 3, and any bit still
    // set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var l2Category: Category? = null
    var min: Double? = null
    var max: Double? = null
    var list: List<Category>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once; a missing key fails later, at construction.
        0 -> l2Category = categoryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("l2Category", "l2Category", reader)
        1 -> {
          // A JSON null still counts as present and clears the bit.
          min = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          max = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          list = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 were all cleared. Given only l2Category and min, mask0 ends as
    // 0xfffffffd, so the reflective path runs and max and list default.
    return if (mask0 == 0xfffffff1.toInt()) {
      FilterDataModel(
          l2Category = l2Category
              ?: throw Util.missingProperty("l2Category", "l2Category", reader),
          min = min,
          max = max,
          list = list
      )
    } else {
      // Looks up the defaults constructor: the four parameters, then the Int mask and the marker
      // type.
      val localConstructor: Constructor<FilterDataModel> = this.constructorRef
          ?: FilterDataModel::class.java.getDeclaredConstructor(
              Category::class.java,
              Double::class.javaObjectType,
              Double::class.javaObjectType,
              List::class.java,
              Int::class.javaPrimitiveType,
              com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
        l2Category
            ?: throw Util.missingProperty("l2Category", "l2Category", reader),
        min,
        max,
        list,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toString(): String = "GeneratedJsonAdapter(FilterDataModel)"
}
