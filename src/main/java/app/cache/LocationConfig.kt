package app.cache

/**
 * The selected location as the request headers send it: an empty timeZone means none is known.
 */
data class LocationConfig(
    val timeZone: String = "",
    val countryId: Int = 0,
    val cityId: Int = 0
)
