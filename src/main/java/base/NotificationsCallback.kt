package base

import app.network.ApiResult
import com.melvotra.shop.data.Notification
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns the shop's answer to the notifications request into a screen state: the list, or a
 * failure with the shop's message (or the connection's).
 */
class NotificationsCallback(private val handler: NotificationsResultHandler) : Callback<List<Notification?>?> {
    override fun onResponse(call: Call<List<Notification?>?>, response: Response<List<Notification?>?>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            handler(ApiResult.Success(body.filterNotNull()))
        } else {
            val message = response.errorBody()?.string()?.let { runCatching { JSONObject(it).getString("message") }.getOrNull() }
            handler(ApiResult.Failure(message))
        }
    }

    override fun onFailure(call: Call<List<Notification?>?>, t: Throwable) {
        handler(ApiResult.Failure(t.message))
    }
}
