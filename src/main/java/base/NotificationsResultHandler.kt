package base

import app.network.ApiResult
import com.melvotra.shop.data.Notification
import com.melvotra.shop.ui.notification.NotificationViewModel

/** Hands each state of the notifications request (loading, the list, a failure) to the screen. */
class NotificationsResultHandler(val viewModel: NotificationViewModel) {
    operator fun invoke(result: ApiResult<List<Notification>>) {
        viewModel.notificationsResult.postValue(result)
    }
}
