package com.melvotra.shop.ui.track

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
import app.shop.support.RemoteConfigManager2
import javax.inject.Inject

/**
 * Holds per-order display state. The alias getters return the same bagsCountData and addressData
 * objects, not copies.
 */
class OrderInfoViewModel @Inject constructor(val remoteConfig: RemoteConfigManager2) : ViewModel() {
    val orderIdData = h0_2<Long>()
    val statusData = h0_2<String>()
    val statusMessageData = h0_2<String>()
    val liveTrackingData = h0_2<Boolean>()
    val riderNameData = h0_2<String>()
    val bagsCountData = h0_2<Int>()
    val bagsCountAliasData get() = bagsCountData
    val addressData = h0_2<String>()
    val addressAliasData get() = addressData
}
