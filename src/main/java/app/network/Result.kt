/*
 * Wraps a suspending API call in a Resource. An empty list becomes Empty, other results become
 * Success, I/O errors become NetworkError, and HTTP errors become Failure with an ErrorResponse
 * parsed from the error body when possible. Helpers build a fallback ErrorResponse from any
 * Throwable and read a Success value with a default.
 */
package app.network

import com.melvotra.shop.data.remote.ErrorResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Every Throwable from block except CancellationException is caught and turned into a Resource;
 * cancellation is rethrown to the caller.
 */
suspend fun <T> callApi(block: suspend () -> T): Resource<T> = try {
    val result = block()
    // Only List results are checked, so an empty Set or map still counts as Success.
    if (result is List<*> && result.isEmpty()) Resource.Empty(result) else Resource.Success(result)
} catch (e: Throwable) {
    if (e is CancellationException) throw e
    e.printStackTrace()
    when (e) {
        is IOException -> Resource.NetworkError()
        is HttpException -> {
            // A parse exception, a missing error body, or a body that parses to null all fall back
            // to the HTTP exception's message.
            Resource.Failure(try {
                e.response()?.errorBody()?.source()?.let {
                    val moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter =
                        moshi.adapter(ErrorResponse::class.java);
                    val resp = adapter.fromJson(JsonReader.of(it))
                    // When errorCodes is present, the first code becomes path and also the message
                    // with underscores turned into spaces: "OUT_OF_STOCK" gives "OUT OF STOCK".
                    if (resp != null && !resp.errorCodes.isNullOrEmpty()) {
                        ErrorResponse(
                            statusCode = -1,
                            error = "",
                            path = resp.errorCodes.first(),
                            message = resp.errorCodes.first().replace("_", " "),
                            errorCodes = resp.errorCodes
                        )
                    } else {
                        resp
                    }
                }
            } catch (e: Exception) {
                e.toErrorResponse()
            } ?: e.toErrorResponse())
        }
        else -> Resource.Failure(e.toErrorResponse())
    }
}


/**
 * Carries only the message, with statusCode -1 and empty error and path.
 */
fun Throwable.toErrorResponse(): ErrorResponse {
    return ErrorResponse(
        statusCode = -1, error = "", path = "", message = this.message
    )
}

/**
 * Any non-Success result, and a Success holding null, yields default.
 */
fun <T> Resource<T?>.valueOrDefault(default: T): T {
    return (this as? Resource.Success<T>)?.data ?: default
}
