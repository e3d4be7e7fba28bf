/*
 * Holds one multipart body part, marked for a generated Moshi adapter.
 */
package com.melvotra.shop.prescription

import com.squareup.moshi.JsonClass
import okhttp3.MultipartBody

@JsonClass(generateAdapter = true)
class PrescriptionMultiPartRequest(val file: MultipartBody.Part)
