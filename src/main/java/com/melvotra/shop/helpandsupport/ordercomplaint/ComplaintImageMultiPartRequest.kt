/*
 * Carries a single multipart body part for a complaint image request.
 */
package com.melvotra.shop.helpandsupport.ordercomplaint

import com.squareup.moshi.JsonClass
import okhttp3.MultipartBody

@JsonClass(generateAdapter = true)
class ComplaintImageMultiPartRequest(val file: MultipartBody.Part)
