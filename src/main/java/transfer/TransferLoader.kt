package transfer

import app.network.ApiResult
import com.melvotra.shop.data.TransferAlcs

/** Hands each state of a transfer request (loading, the answer, a failure) to the screen. */
class TransferLoader(val viewModel: TransferALCsViewModel) {
    operator fun invoke(result: ApiResult<TransferAlcs>) {
        viewModel.liveData.postValue(result)
    }
}
