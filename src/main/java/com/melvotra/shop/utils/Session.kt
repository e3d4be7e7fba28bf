package com.melvotra.shop.utils

import app.inapp.core.ShopHelper
import com.google.android.gms.maps.model.LatLng

/**
 * The session HblWebViewActivity reads: the signed-in user's token and the selected location,
 * both from ShopHelper's preferences. Setting token only clears this copy.
 */
object Session {
    var token: String = ShopHelper.getAuthToken()
    val location: LatLng get() = ShopHelper.getSelectedLocation()
}
