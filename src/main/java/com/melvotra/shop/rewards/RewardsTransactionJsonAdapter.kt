/*
 * Converts RewardsTransaction to and from a five-key JSON object with Moshi, handing each field to
 * a per-type adapter fetched once at construction. fromJson gathers fields by matching names
 * against options. It then calls the plain constructor when customType was present, or otherwise a
 * reflective default-filling constructor cached in constructorRef. A null or absent id, date,
 * points or type throws, while customType may be null or absent.
 */
package com.melvotra.shop.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.rewards.ui.PointsTransactionType

@Suppress("DEPRECATION")
internal class RewardsTransactionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsTransaction>() {
  /**
   * This order fixes the indices selectName returns, so each when branch in fromJson depends on
   * it; a new key must be appended with a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "points", "type",
        "customType")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val pointsAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "points")

  private val typeAdapter: JsonAdapter<PointsTransactionType> =
      moshi.adapter(PointsTransactionType::class.java, emptySet(), "type")

  private val customTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customType")

  /**
   * Volatile so a constructor found on one thread is seen by others; two first calls at once may
   * each look it up, and the later write stays.
   */
  @Volatile
  private var constructorRef: Constructor<RewardsTransaction>? = null

  override fun toJson(writer: JsonWriter, value: RewardsTransaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("date")
    idAdapter.toJson(writer, value.date)
    writer.name("points")
    pointsAdapter.toJson(writer, value.points)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("customType")
    customTypeAdapter.toJson(writer, value.customType)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RewardsTransaction? {
    var id: String? = null
    var date: String? = null
    var points: Double? = null
    var type: PointsTransactionType? = null
    var customType: String? = null
    // Every bit starts set, meaning "use the default"; only bit 4 (customType, the fifth
    // parameter) is ever cleared, when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here as an unexpected null, while an absent key
        // fails later as a missing property.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> date = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        2 -> points =
            pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
        3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> {
          // An explicit null is kept for customType; only the key's absence leads to its default.
          customType = customTypeAdapter.fromJson(reader)
          // customType was present, so its default value is not used
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops unknown fields entirely, so extra keys in
          // the payload are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with bit 4 cleared, which is -17, so this matches only when customType was
    // read and no default is needed.
    if (mask0 == 0xffffffef.toInt()) {
      return RewardsTransaction(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          points = points ?: throw Util.missingProperty("points", "points",
              reader),
          type = type ?: throw Util.missingProperty("type", "type",
              reader),
          customType
      )
    } else {
      // The synthetic constructor fills in the default value of customType
      val localConstructor: Constructor<RewardsTransaction> = this.constructorRef
          ?: RewardsTransaction::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Double::class.javaPrimitiveType, PointsTransactionType::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the synthetic constructor to substitute customType's declared default while
      // bit 4 is still set; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          points ?: throw Util.missingProperty("points", "points", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          customType,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toString(): String = "GeneratedJsonAdapter(RewardsTransaction)"
}
