package com.melvotra.shop.utils

import app.inapp.core.ShopHelper
import com.google.android.gms.maps.model.LatLng

/**
 * The session HblWebViewActivity reads: the signed-in user's token and the selected location,
 * both from ShopHelper's preferences at each read. A token set here stands in for the signed-in
 * user's until it is set empty again.
 */
object Session {
    var token: String = ""
        get() = field.ifEmpty { ShopHelper.getAuthToken() }
    val location: LatLng get() = ShopHelper.getSelectedLocation()
}
