/*
 * Keeps the notifications result as LiveData for NotificationFragment, plus the authorization
 * source it checks before showing login.
 */
package com.melvotra.shop.ui.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.melvotra.shop.data.Notification
import app.warning2.TextProvider as ShopLogin
import app.network.ApiResult

class NotificationViewModel(val authDependency: ShopLogin) : ViewModel() {

    val notificationsResult = MutableLiveData<ApiResult<List<Notification>>>()
}
