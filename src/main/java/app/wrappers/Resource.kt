package app.wrappers

/**
 * The state of a load as screens observe it: Loading, then Success with the data, Empty for an
 * empty list, or Error with what went wrong (see callApi in ResourceKt).
 */
sealed class Resource<out T> {
    data class Success<out T>(@JvmField val data: T) : Resource<T>()

    object Loading : Resource<Nothing>()

    object Empty : Resource<Nothing>()

    data class Error<out T>(@JvmField val exception: Throwable) : Resource<T>()
}
