/*
 * Sends a refund request for one order through the refund API, attaching the authorization value
 * from the text provider, and returns the result wrapped by callApi as a Resource.
 */
package app.invoice

import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.remote.response.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Default implementation of the invoice repository. The refund request
 * runs on the IO dispatcher.
 */
class DefaultInvoiceRepository(
    private val invoiceService: RefundApi,
    private val authDependency: TextProvider,
) : InvoiceService {

    /**
     * Fixed to IO so the network call runs off the caller's dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun requestRefund(orderId: Long): Resource<BaseResponse> =
        withContext(dispatcher) {
            callApi {
                invoiceService.refundPayment(
                    authDependency.getAuthorization(),
                    orderId,
                )
            }
        }
}
