package app.product.base

import app.network.Resource as NetworkResource
import app.wrappers.Resource
import app.warning2.Event

/**
 * Base of the screens' view models. A load's result goes through handleResult: Loading shows the
 * loader, every other state hides it, a success hands its data to [callbacks] and an error is shown
 * as a message. Empty hides the loader and posts [emptyStateEvent].
 */
abstract class BaseViewModel : LoadingViewModel() {

    fun <T> handleResult(response: Resource<T>, callbacks: (T) -> Unit) {
        when (response) {
            is Resource.Loading -> setLoading(true)
            is Resource.Success -> {
                setLoading(false)
                callbacks(response.data)
            }
            is Resource.Error -> {
                setLoading(false)
                showMessage(response.exception.message)
            }
            is Resource.Empty -> {
                setLoading(false)
                emptyStateEvent.value = Event(Unit)
            }
        }
    }

    fun <T> handleResult(response: NetworkResource<out T>, callbacks: (T) -> Unit) {
        when (response) {
            is NetworkResource.Loading -> setLoading(true)
            is NetworkResource.Success -> {
                setLoading(false)
                callbacks(response.data)
            }
            is NetworkResource.Failure -> {
                setLoading(false)
                showMessage(response.error.message)
            }
            is NetworkResource.NetworkError -> {
                setLoading(false)
                showMessage(response.errorMsg)
            }
            else -> setLoading(false)
        }
    }

    fun <T> handleResource(resource: Resource<T>, onSuccess: (T) -> Unit) =
        handleResult(resource, onSuccess)
}
