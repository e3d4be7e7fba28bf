package app.network

/**
 * Only Success carries a value, and only Failure carries errorMessage.
 */
sealed class ApiResult<T : Any>(val value: T? = null, val errorMessage: String? = null) {
    class Success<T : Any>(value: T) : ApiResult<T>(value = value)
    class Loading<T : Any> : ApiResult<T>()
    class Failure<T : Any>(errorMessage: String?) : ApiResult<T>(null, errorMessage)
}
