package com.melvotra.shop.data

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class UserAddress(
        val id: Long?,
        @JvmField var latitude: Double,
        @JvmField var longitude: Double,
        @JvmField var streetAddress: String,
        var area: String,
        var city: String,
        var isDefault: Boolean = false,
        var pinAddress: String? = ""
) : Serializable {
    /**
     * A null or empty label reads as "Other", so callers never see a blank label.
     */
    var label: String? = ""
        get() {
            return if(field.isNullOrEmpty()) "Other" else field
        }

    /** The label as screens show it ("Other" when none was given). */
    fun displayLabel(): String? = label

    fun getLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    /**
     * For example, streetAddress "12 Main St", area "North" and city "Springfield" give "12 Main
     * St, North, Springfield".
     */
    fun getFullAddress(): String {
        return "$streetAddress, $area, $city"
    }

    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getLatitude() = latitude
    fun getLongitude() = longitude
    fun getStreetAddress() = streetAddress
}
