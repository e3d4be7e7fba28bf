/*
 * Declares a multipart POST that sends one file part with Authorization and Cookie headers and
 * suspends until the response body is parsed.
 */
package app.prescription

import com.melvotra.shop.prescription.PrescriptionResponseURL

import okhttp3.MultipartBody

import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface PrescriptionApi {
    @Multipart
    @POST("/orders/prescriptions")
    suspend fun uploadPrescription(@Header("Authorization") authorization: String, @Header("Cookie") cookie: String,@Part file: MultipartBody.Part): PrescriptionResponseURL
}
