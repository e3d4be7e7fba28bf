/*
 * Converts CarousalBanner to and from JSON objects for Moshi. fromJson reads keys in any order
 * into locals and clears one bit of mask0 for each property with a default that it reads. The four
 * nullable properties without defaults are simply left null when absent. It calls the primary
 * constructor only if every defaulted key appeared; otherwise the cached reflected constructor
 * swaps in the declared defaults. toJson writes all eleven properties in a fixed order.
 */
package com.melvotra.shop.data.remote.bean

import com.melvotra.shop.data.SponsoredProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class CarousalBannerJsonAdapter(moshi: Moshi) : JsonAdapter<CarousalBanner>() {
  /**
   * The when branches below follow these positions, and the mask bits reuse them because they
   * equal the constructor's parameter positions; reordering either list breaks decoding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entityId", "entityName",
      "redirectionType", "redirectionId", "src", "warehouseId", "categoryId", "type", "rank",
      "sponsored")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      kotlin.collections.emptySet(), "entityId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "entityName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "rank")

  /**
   * Nested sponsored objects are handled by whatever adapter moshi supplies for SponsoredProduct;
   * a JSON null yields null.
   */
  private val sponsoredProductAdapter: JsonAdapter<SponsoredProduct?> =
      moshi.adapter<SponsoredProduct?>(SponsoredProduct::class.java, kotlin.collections.emptySet(),
      "sponsored")

  // Cached synthetic constructor that fills in the declared default values.
  @Volatile
  private var constructorRef: Constructor<CarousalBanner>? = null

  override fun fromJson(reader: JsonReader): CarousalBanner {
    // If the key never appears, this 0 is still passed on, but its mask bit stays set, so the
    // constructor uses the declared default instead, such as -1L for id and warehouseId.
    var id: Long = 0L
    var entityId: Long? = null
    var entityName: String? = null
    var redirectionType: String? = null
    var redirectionId: Long? = null
    var src: String? = null
    var warehouseId: Long = 0L
    var categoryId: Long? = null
    var type: String? = null
    var rank: Int = 0
    var sponsored: SponsoredProduct? = null
    // A cleared bit marks a property with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          entityId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          entityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // Properties without a default never touch mask0, so an absent redirectionType,
          // redirectionId, src or categoryId is passed as null and raises no missingProperty
          // error.
          redirectionType = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          redirectionId = nullableLongAdapter.fromJson(reader)
        }
        5 -> {
          src = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          warehouseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warehouseId",
              "warehouseId", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          categoryId = nullableLongAdapter.fromJson(reader)
        }
        8 -> {
          // type rejects a JSON null even though it has a default; only an absent key falls back
          // to "".
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          sponsored = sponsoredProductAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff8b8 is -1 with bits 0, 1, 2, 6, 8, 9 and 10 cleared, the positions of the seven
    // parameters with defaults; bit 8 is cleared only after a non-null read, so the cast of type
    // below holds.
    if (mask0 == 0xfffff8b8.toInt()) {
      // Every property with a default was present, so the primary constructor is enough.
      return CarousalBanner(
          id = id,
          entityId = entityId,
          entityName = entityName,
          redirectionType = redirectionType,
          redirectionId = redirectionId,
          src = src,
          warehouseId = warehouseId,
          categoryId = categoryId,
          type = type as String,
          rank = rank,
          sponsored = sponsored
      )
    } else {
      // Looked up by reflection on first need and cached; the signature is the eleven property
      // types, then the int mask, then the marker type.
      val localConstructor: Constructor<CarousalBanner> = this.constructorRef
          ?: CarousalBanner::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaObjectType, String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          SponsoredProduct::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"id":5,"src":"a"} leaves mask0 at 0xfffffffe, so the constructor keeps id 5 and
      // src "a" but substitutes entityId 0L, entityName "", warehouseId -1L, type "", rank 0 and
      // sponsored null; the null type local is replaced, not used.
      return localConstructor.newInstance(
          id,
          entityId,
          entityName,
          redirectionType,
          redirectionId,
          src,
          warehouseId,
          categoryId,
          type,
          rank,
          sponsored,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including the nullable ones, and id, warehouseId and rank are written as
   * plain numbers.
   */
  override fun toJson(writer: JsonWriter, value: CarousalBanner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("entityId")
    nullableLongAdapter.toJson(writer, value.entityId)
    writer.name("entityName")
    nullableStringAdapter.toJson(writer, value.entityName)
    writer.name("redirectionType")
    nullableStringAdapter.toJson(writer, value.redirectionType)
    writer.name("redirectionId")
    nullableLongAdapter.toJson(writer, value.redirectionId)
    writer.name("src")
    nullableStringAdapter.toJson(writer, value.src)
    writer.name("warehouseId")
    longAdapter.toJson(writer, value.warehouseId)
    writer.name("categoryId")
    nullableLongAdapter.toJson(writer, value.categoryId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("sponsored")
    sponsoredProductAdapter.toJson(writer, value.sponsored)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CarousalBanner").append(')') }
}
