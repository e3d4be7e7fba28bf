package transfer

import app.network.ApiResult
import com.melvotra.shop.data.TransferAlcs
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns the shop's answer about the customer's old credits into a loader state. An error answer
 * carries the shop's message and means there are no ALCs to show; a failed connection carries
 * its own message.
 */
class TransferCallback(private val loader: TransferLoader) : Callback<TransferAlcs?> {
    override fun onResponse(call: Call<TransferAlcs?>, response: Response<TransferAlcs?>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            loader(ApiResult.Success(body))
        } else {
            loader.viewModel.showNoAlcs = true
            val message = response.errorBody()?.string()?.let { runCatching { JSONObject(it).getString("message") }.getOrNull() }
            loader(ApiResult.Failure(message))
        }
    }

    override fun onFailure(call: Call<TransferAlcs?>, t: Throwable) {
        loader(ApiResult.Failure(t.message))
    }
}
