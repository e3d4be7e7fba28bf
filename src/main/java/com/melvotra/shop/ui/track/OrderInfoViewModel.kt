/*
 * Holds LiveData for one tracked order's id, status, status message, live-tracking flag, rider
 * name, bag count and address, each without a value until one is set. remoteConfig is supplied
 * through the injected constructor.
 */
package com.melvotra.shop.ui.track

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.shop.support.RemoteConfigManager2
import javax.inject.Inject

class OrderInfoViewModel @Inject constructor(val remoteConfig: RemoteConfigManager2) : ViewModel() {
    val orderIdData = MutableLiveData<Long>()
    val statusData = MutableLiveData<String>()
    val statusMessageData = MutableLiveData<String>()
    val liveTrackingData = MutableLiveData<Boolean>()
    val riderNameData = MutableLiveData<String>()
    val bagsCountData = MutableLiveData<Int>()
    /**
     * Returns the same object as bagsCountData, so setting or observing either affects both;
     * addressAliasData does the same for addressData.
     */
    val bagsCountAliasData get() = bagsCountData
    val addressData = MutableLiveData<String>()
    val addressAliasData get() = addressData
}
