/*
 * Turns suspend calls into Resource values: callApi runs a block and maps an empty list to Empty,
 * any other value to Success, and a thrown exception to Error, while rethrowing cancellation. The
 * small extensions read the data of a Success or test for it.
 */
@file:JvmName("ResourceKt")

package app.wrappers

import app.network2.NoInternetException
import java.io.EOFException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Branch order matters: EOFException is an IOException, so it must be checked first or it would be
 * reported as NoInternetException. Rethrowing CancellationException lets coroutine cancellation
 * propagate.
 */
suspend inline fun <T> callApi(crossinline block: suspend () -> T): Resource<T> {
    return try {
        val data: T = block()
        // emptyList() gives Empty and listOf(1) gives Success; any non-list value, null included,
        // gives Success.
        if (data.isEmptyList()) Resource.Empty else Resource.Success(data)
    } catch (e: Throwable) {
        e.printStackTrace()
        when (e) {
            is CancellationException -> throw e
            is EOFException -> Resource.Error(EofError())
            is IOException -> Resource.Error(NoInternetException())
            is HttpException -> {
                // Reads "message" and "statusCode" from the JSON error body and builds a response
                // carrying them. For example, {"message":"Not found","statusCode":404} yields an
                // HttpErrorException with code 404 and message "Not found".
                val error = try {
                    // A missing body becomes an empty string, which JSONObject rejects with a
                    // JSONException.
                    val err: String = e.response()?.errorBody()?.string().orEmpty()
                    val message = JSONObject(err).getString("message")
                    val statusCode = JSONObject(err).getString("statusCode")
                    val response: okhttp3.Response =
                        okhttp3.Response.Builder().body(null).code(statusCode.toInt())
                            .message(message).protocol(Protocol.HTTP_1_1)
                            .request(Request.Builder().url("http://localhost/").build())
                            .build()
                    HttpErrorException(
                        Response.error<String>(
                            message
                                .toResponseBody("plain/text".toMediaTypeOrNull()),
                            response
                        )
                    )
                } catch (exception: JSONException) {
                    // A body that is not JSON or lacks either field keeps the original
                    // HttpException.
                    e
                } catch (exception: NumberFormatException) {
                    // A statusCode that is not an integer also keeps the original exception.
                    e
                }
                Resource.Error(error)
            }
            else -> Resource.Error(e)
        }
    }
}

inline fun <T> Resource<T>.getOrNull(): T? =
    if (this is Resource.Success) data else null

inline fun <T> Resource<T>.isSuccess(): Boolean =
    this is Resource.Success

/**
 * A Success whose data is null also returns the default.
 */
inline fun <T> Resource<T>.getOrDefault(default: T): T =
    if (this is Resource.Success) data ?: default else default

/**
 * Only a List counts; an empty Set or Map does not.
 */
inline fun <T> T.isEmptyList(): Boolean =
    this is List<*> && isEmpty()
