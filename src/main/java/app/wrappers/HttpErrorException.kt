package app.wrappers

import retrofit2.HttpException
import retrofit2.Response

/**
 * An HTTP error rebuilt from the server's error body, so its message is the server's "message".
 */
class HttpErrorException(response: Response<*>) : HttpException(response) {
    override val message: String? get() = message()
}
