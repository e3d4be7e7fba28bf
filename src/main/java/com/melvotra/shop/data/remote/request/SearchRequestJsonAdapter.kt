/*
 * Moshi adapter that maps SearchRequest to and from a JSON object with one required searchText
 * string.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchRequest>() {
  private val options: Options = Options.of("searchText")

  /**
   * Non-nullable String adapter, used in both directions.
   */
  private val searchTextAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "searchText")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchRequest").append(')') }

  override fun fromJson(reader: JsonReader): SearchRequest {
    var searchText: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Any key other than searchText is skipped together with its value.
          reader.skipValue()
        }
        // A JSON null fails immediately, which keeps null out of the non-null property.
        0 -> searchText = searchTextAdapter.fromJson(reader) ?: throw unexpectedNull("searchText", "searchText",
            reader)
      }
    }
    reader.endObject()
    // A missing searchText key throws instead of building the request.
    return SearchRequest(
        searchText = searchText ?: throw missingProperty("searchText", "searchText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchRequest?) {
    if (value == null) {
      // Writing null throws unless the adapter is wrapped with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchText")
    searchTextAdapter.toJson(writer, value.searchText)
    writer.endObject()
  }
}
