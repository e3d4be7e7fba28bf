package app.network

/**
 * Only Success carries a value, and only Failure carries errorMessage.
 */
sealed class ApiResult<T : Any>(@JvmField val value: T? = null, @JvmField val errorMessage: String? = null) {
    class Success<T : Any>(value: T) : ApiResult<T>(value = value)
    class Loading<T : Any> : ApiResult<T>()
    class Failure<T : Any>(errorMessage: String?) : ApiResult<T>(null, errorMessage)

    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getValue() = value
    fun getErrorMessage() = errorMessage
}
