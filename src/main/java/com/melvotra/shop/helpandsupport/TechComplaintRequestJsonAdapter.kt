package com.melvotra.shop.helpandsupport

import sk.JsonAdapter
import sk.JsonReader
import sk.JsonWriter
import sk.Moshi
import sk.Types
import uk.Util

class TechComplaintRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TechComplaintRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.a("description", "subReasonsIds")

  private val descriptionAdapter: JsonAdapter<String> =
      moshi.c(String::class.java, emptySet(), "description")

  private val subReasonsIdsAdapter: JsonAdapter<List<Long>> =
      moshi.c(Types.e(List::class.java, Long::class.javaObjectType), emptySet(),
          "subReasonsIds")

  override fun toString(): String = "GeneratedJsonAdapter(TechComplaintRequest)"

  /**
   * A JSON null for either field throws at once; a missing key throws after the loop. A repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): TechComplaintRequest {
    reader.b()

    var description: String? = null
    var subReasonsIds: List<Long>? = null
    while (reader.n()) {
      when (reader.T(options)) {
        -1 -> {
          reader.g0()
          reader.i0()
        }

        0 ->
            description = descriptionAdapter.fromJson(reader) ?:
            throw Util.n("description", "description", reader)

        1 ->
            subReasonsIds = subReasonsIdsAdapter.fromJson(reader) ?:
            throw Util.n("subReasonsIds", "subReasonsIds", reader)
      }
    }
    reader.d()
    // Both fields are checked here, after the loop, so an absent key is caught as well as a null
    // one.
    return TechComplaintRequest(
        description = description ?: throw Util.h("description", "description", reader),
        subReasonsIds = subReasonsIds ?: throw Util.h("subReasonsIds", "subReasonsIds", reader)
    )
  }

  /**
   * Always writes both keys, description first; a null request throws instead of writing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: TechComplaintRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.o("subReasonsIds")
    subReasonsIdsAdapter.toJson(writer, value.subReasonsIds)
    writer.j()
  }
}
