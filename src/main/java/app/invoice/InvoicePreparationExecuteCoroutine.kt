package app.invoice

import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.data.OrderModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine state machine for [InvoicePreparationUseCase.execute].
 *
 * Under the use case's mutex, loads the app settings when none are cached
 * and sends the invoice UI model built from them.
 */
class InvoicePreparationExecuteCoroutine(
    private val useCase: InvoiceUiUseCase,
    private val orderModel: OrderModel?,
) {
    operator fun invoke(): Flow<InvoiceUiModel> = channelFlow {
        // Callers run one at a time, so a caller that waited finds the settings cached.
        useCase.mutex.withLock {
            // Decide whether to fetch remote settings
            if (useCase.appSettings == null) {
                useCase.settingsRepository.loadAppSettings(true).collectLatest { response ->
                    if (response is Resource.Success) useCase.appSettings = response
                    // Only Success responses are stored, and only Success sends a
                    // UI model.
                    if (response is Resource.Success) {
                        val unwrapped = useCase.appSettings?.getOrNull()
                        // Re-wrapping the unwrapped value keeps a Success in the cache.
                        useCase.appSettings = Resource.Success(unwrapped)
                        // A null value or null settings makes each flag false.
                        useCase.fbrEnabled =
                            useCase.appSettings?.getOrNull()?.isInvoiceNumberEnabled == true
                        useCase.showTax =
                            useCase.appSettings?.getOrNull()?.isTaxModuleEnabled == true
                        send(InvoiceUiUseCase.buildInvoiceUi(useCase, orderModel))
                    }
                }
            } else {
                // Cached settings located – use them immediately
                send(InvoiceUiUseCase.buildInvoiceUi(useCase, orderModel))
            }
        }
    }
}
