/*
 * Maps PrescriptionResponseURL to and from a JSON object whose "urls" key holds a string list. The
 * List<String> adapter is obtained once from Moshi. Other keys are skipped, so extra fields in the
 * input do not break parsing.
 */
package com.melvotra.shop.prescription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrescriptionResponseURLJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrescriptionResponseURL>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urls")

  /**
   * The parameterized type keeps the element type String, so Moshi returns a list adapter for
   * strings rather than one for a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "urls")

  override fun toJson(
      writer: JsonWriter,
      value_: PrescriptionResponseURL?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("urls")
    listOfStringAdapter.toJson(writer, value_.urls)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PrescriptionResponseURL {
    var urls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null urls value throws at once; an empty array is accepted and gives an empty list. A
        // repeated key keeps the last value.
        0 -> urls = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("urls", "urls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with no urls key throws rather than building an object with a null list.
    return PrescriptionResponseURL(urls ?: throw Util.missingProperty("urls", "urls", reader))
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "PrescriptionResponseURL" + ")"
}
