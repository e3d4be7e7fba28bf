/*
 * Response model carrying optional warehouse timings and a mutable, nullable banner URL, parsed
 * from JSON.
 */
package com.melvotra.shop.data

import com.melvotra.shop.data.remote.response.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddressSet(
        val warehouse: WarehouseOperationTimings?,
        var bannerURL: String?
) : BaseResponse()
