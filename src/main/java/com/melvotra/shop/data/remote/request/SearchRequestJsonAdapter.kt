package com.melvotra.shop.data.remote.request

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonReader.Options
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util.h
import moshiinternal.Util.n

class SearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchRequest>() {
  /**
   * The only known key is "searchText", so it is branch 0 below.
   */
  private val options: Options = Options.a("searchText")

  private val searchTextAdapter: JsonAdapter<String> =
      moshi.c(String::class.java, emptySet(), "searchText")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchRequest").append(')') }

  /**
   * searchText is required. A null or missing value throws, and a repeated key keeps the last
   * value.
   */
  override fun fromJson(reader: JsonReader): SearchRequest {
    var searchText: String? = null
    reader.b()

    while (reader.n()) {
      when (reader.T(options)) {
        -1 -> {
          reader.g0()
          reader.i0()
        }
        // A present-but-null value throws here, before the object is built.
        0 -> searchText = searchTextAdapter.fromJson(reader) ?: throw n("searchText", "searchText",
            reader)
      }
    }
    reader.d()
    return SearchRequest(
        searchText = searchText ?: throw h("searchText", "searchText", reader)
    )
  }

  /**
   * Null requests are rejected, not written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SearchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("searchText")
    searchTextAdapter.toJson(writer, value.searchText)
    writer.j()
  }
}
