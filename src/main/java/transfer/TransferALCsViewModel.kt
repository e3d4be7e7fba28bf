package transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiResult
import com.melvotra.shop.data.TransferAlcs

/**
 * The ALC transfer screen's state: the latest answer about the customer's old credits, and whether
 * a failed answer means there are none to show.
 */
class TransferALCsViewModel : ViewModel() {
    val liveData = MutableLiveData<ApiResult<TransferAlcs>>()

    @JvmField var showNoAlcs = false
}
