/*
 * Reads and writes TechComplaintRequest as a JSON object with the keys description and
 * subReasonsIds. Each value is handed to a delegate adapter that is obtained from Moshi when this
 * adapter is constructed. fromJson stores each value in a local variable and builds the instance
 * only after endObject, so both keys must be present. toJson always writes the two keys in that
 * same order.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TechComplaintRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TechComplaintRequest>() {
  /**
   * The position of each name in this list is the index that selectName returns: 0 means
   * description and 1 means subReasonsIds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "subReasonsIds")

  private val descriptionAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val subReasonsIdsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
          "subReasonsIds")

  override fun toString(): String = "GeneratedJsonAdapter(TechComplaintRequest)"

  override fun fromJson(reader: JsonReader): TechComplaintRequest {
    reader.beginObject()

    var description: String? = null
    var subReasonsIds: List<Long>? = null
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped together with its value, so extra fields in the
      // JSON are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // If the delegate returns null for a JSON value, unexpectedNull is thrown at once, naming
        // the property and its key.
        0 ->
            description = descriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)

        1 ->
            subReasonsIds = subReasonsIdsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subReasonsIds", "subReasonsIds", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, so missingProperty is thrown
    // instead of building a partial object.
    return TechComplaintRequest(
        description = description ?: throw Util.missingProperty("description", "description", reader),
        subReasonsIds = subReasonsIds ?: throw Util.missingProperty("subReasonsIds", "subReasonsIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TechComplaintRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("subReasonsIds")
    subReasonsIdsAdapter.toJson(writer, value.subReasonsIds)
    writer.endObject()
  }
}
