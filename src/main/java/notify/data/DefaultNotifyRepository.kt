/*
 * Wraps NotifyApi so each call runs on the injected dispatcher, IO by default, inside callApi,
 * which returns its outcome as a Resource. Credentials are read from the TextProvider at the start
 * of every request.
 */
package notify.data

import app.network.Resource
import app.network.callApi
import app.warning2.TextProvider
import com.melvotra.shop.common.BaseUrls
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.ui.notify.model.NotifyRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultNotifyRepository(
    private val notifyService: NotifyApi,
    private val authDependency: TextProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    NotifyProductsRepository {

    override suspend fun requestNotify(request: NotifyRequest): Resource<BaseResponse> =
        withContext(dispatcher) {
            callApi {
                notifyService.subscribeReplenishment(authDependency.getAuthorization(), request)
            }
        }

    override suspend fun getNotifyProducts(batch: List<String>): Resource<List<Product>> {
        // Builds repeated include parameters, so batch ["a", "b"] gives "include=a&include=b" and
        // an empty batch gives "include=". The ids are not URL-encoded.
        val sb =
            batch.joinToString(
                separator = "&include=",
                prefix = "include=",
            ) { it }
        // The full URL goes to the @Url parameter, which replaces the Retrofit base URL for this
        // request.
        val url =
            BaseUrls.storeApi() + "/products?$sb"
        return withContext(dispatcher) {
            callApi {
                // getAccessKey goes into the access-key header and getAuthorization into Authorization.
                notifyService.getProducts(
                    authDependency.getAccessKey(),
                    authDependency.getAuthorization(),
                    url
                )
            }
        }
    }
}
