/*
 * Writes PrescriptionMultiPartRequest as a JSON object with a single "file" key and reads it back.
 * The part itself is handed to whatever adapter the given Moshi supplies for MultipartBody.Part.
 * Reading matches names against a pre-encoded option list and skips unknown ones.
 */
package com.melvotra.shop.prescription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import okhttp3.MultipartBody

class PrescriptionMultiPartRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrescriptionMultiPartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("file")

  private val partAdapter: JsonAdapter<MultipartBody.Part> =
      moshi.adapter(MultipartBody.Part::class.java, emptySet(), "file")

  override fun toJson(
      writer: JsonWriter,
      value_: PrescriptionMultiPartRequest?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("file")
    partAdapter.toJson(writer, value_.file)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PrescriptionMultiPartRequest {
    var file_: MultipartBody.Part? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "file" and -1 for any other name; if "file" appears twice the later
      // value wins, and an explicit null throws at once.
      when (reader.selectName(options)) {
        0 -> file_ = partAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("file_", "file", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "file" key ends here with a missing-property error naming file_ and file.
    return PrescriptionMultiPartRequest(
        file = file_ ?: throw Util.missingProperty("file_", "file", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "PrescriptionMultiPartRequest" + ")"
}
