/*
 * Request body carrying only the search text, which is required.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SearchRequest(val searchText: String)
