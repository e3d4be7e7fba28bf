/*
 * Converts ComplaintImageMultiPartRequest to and from a JSON object with one required key, file.
 * Its value is read and written by whichever adapter Moshi returns for MultipartBody.Part.
 */
package com.melvotra.shop.helpandsupport.ordercomplaint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import okhttp3.MultipartBody

class ComplaintImageMultiPartRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComplaintImageMultiPartRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("file")
    private val fileAdapter: JsonAdapter<MultipartBody.Part> =
        moshi.adapter(MultipartBody.Part::class.java, emptySet(), "file")

    override fun fromJson(reader: JsonReader): ComplaintImageMultiPartRequest {
        var file: MultipartBody.Part? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the file key and -1 for any other name. A repeated file key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for file throws instead of being stored.
                0 -> file = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "file_",
                    "file",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object never contained file, construction fails with a missing-property error
        // after the object is closed.
        return ComplaintImageMultiPartRequest(
            file = file ?: throw Util.missingProperty("file_", "file", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ComplaintImageMultiPartRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file")
        fileAdapter.toJson(writer, value.file)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ComplaintImageMultiPartRequest)"
    }
}
