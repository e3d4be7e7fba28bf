/*
 * Converts ProductRequest to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals, and mask0 tracks which of the three defaulted parameters (brands, minPrice,
 * maxPrice) were present. When all three were seen, it calls the constructor directly. Otherwise
 * it looks up the synthetic defaults constructor by reflection, caches it in constructorRef and
 * lets the mask pick the defaults. toJson writes all eight keys in a fixed order.
 */
package com.melvotra.shop.data.remote.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductRequest>() {
  /**
   * brands, minPrice and maxPrice sit at indices 3, 4 and 5, which matches both the when branches
   * and the mask bits cleared for them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "page", "per_pag",
      "brands", "minPrice", "maxPrice", "megaCategoryId", "sponsored")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  /**
   * The elements use the boxed Long class, since list items cannot be primitives.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "brands")

  /**
   * Shared by minPrice and maxPrice; the boxed Double lets a JSON null come through as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "minPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "megaCategoryId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "sponsored")

  @Volatile
  private var constructorRef: Constructor<ProductRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductRequest)"

  override fun fromJson(reader: JsonReader): ProductRequest {
    var category: Long? = null
    var page: Int? = null
    var perPag: Int? = null
    var brands: List<Long>? = null
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var megaCategoryId: String? = null
    var sponsored: Boolean? = null
    // All bits set means use defaults; reading brands, minPrice or maxPrice clears bit 3, 4 or 5,
    // even when the JSON value is null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // category, page, per_pag, megaCategoryId and sponsored reject a JSON null here and, if
        // never seen, fail after the loop with missingProperty.
        0 -> {
          category = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        1 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        2 -> {
          perPag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("per_pag", "per_pag",
              reader)
        }
        3 -> {
          // Clearing bit 3 makes an explicit null count as present; since the declared default is
          // also null, the resulting object is the same either way.
          brands = nullableListOfLongAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0xfffffff7.toInt()          }
        4 -> {
          minPrice = nullableDoubleAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0xffffffef.toInt()          }
        5 -> {
          maxPrice = nullableDoubleAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0xffffffdf.toInt()          }
        6 -> {
          megaCategoryId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("megaCategoryId", "megaCategoryId", reader)
        }
        7 -> {
          sponsored = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sponsored",
              "sponsored", reader)
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, meaning all three optional keys were present.
    // Example: JSON with brands and minPrice but no maxPrice leaves mask0 at 0xffffffe7, so the
    // reflective path runs and maxPrice takes its default of null.
    if (mask0 == 0xffffffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductRequest(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader),
        per_pag = perPag ?: throw Util.missingProperty("per_pag", "per_pag", reader),
        brands = brands,
        minPrice = minPrice,
        maxPrice = maxPrice,
        megaCategoryId = megaCategoryId ?: throw Util.missingProperty("megaCategoryId",
            "megaCategoryId", reader),
        sponsored = sponsored ?: throw Util.missingProperty("sponsored", "sponsored", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has DefaultConstructorMarker)
      val localConstructor: Constructor<ProductRequest> = this.constructorRef ?:
          ProductRequest::class.java.getDeclaredConstructor(Long::class.java, Int::class.java,
          Int::class.java, List::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Boolean::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the lookup for later reads; the parameter list mirrors the data class's primitive
        // and boxed types, followed by the Int mask and the marker class.
        this.constructorRef = it
      }
      // Required values are still checked before the call; mask0 tells the constructor which of
      // brands, minPrice and maxPrice to replace with defaults, and the trailing null fills the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
        category ?: throw Util.missingProperty("category", "category", reader),
        page ?: throw Util.missingProperty("page", "page", reader),
        perPag ?: throw Util.missingProperty("per_pag", "per_pag", reader),
        brands,
        minPrice,
        maxPrice,
        megaCategoryId ?: throw Util.missingProperty("megaCategoryId", "megaCategoryId", reader),
        sponsored ?: throw Util.missingProperty("sponsored", "sponsored", reader),
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all eight keys in declaration order. A null brands or price bound goes through a
   * null-accepting adapter, so whether it appears as null depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, `value`: ProductRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    longAdapter.toJson(writer, value.category)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("per_pag")
    intAdapter.toJson(writer, value.per_pag)
    writer.name("brands")
    nullableListOfLongAdapter.toJson(writer, value.brands)
    writer.name("minPrice")
    nullableDoubleAdapter.toJson(writer, value.minPrice)
    writer.name("maxPrice")
    nullableDoubleAdapter.toJson(writer, value.maxPrice)
    writer.name("megaCategoryId")
    stringAdapter.toJson(writer, value.megaCategoryId)
    writer.name("sponsored")
    booleanAdapter.toJson(writer, value.sponsored)
    writer.endObject()
  }
}
