package notify.data

import app.network.Resource
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.ui.notify.model.NotifyRequest

/**
 * The back-in-stock subscription (NotifyProductsDialog) and the products a notification names
 * (NotifyProductsListFragment). DefaultNotifyRepository implements it.
 */
interface NotifyProductsRepository {
    suspend fun requestNotify(request: NotifyRequest): Resource<BaseResponse>

    suspend fun getNotifyProducts(batch: List<String>): Resource<List<Product>>
}
