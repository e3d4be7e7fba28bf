package com.melvotra.shop.common

/**
 * The keys the app sends with its requests: the store API's access key (the access-key header of
 * the location, coverage and search calls) and the key of the geocoding web API. Both are settings,
 * like BaseUrls: the system properties shop.accessKey and shop.googleApiKey.
 */
object Keys {
    fun accessKey(): String = System.getProperty("shop.accessKey", "")

    fun googleRestApiKey(): String = System.getProperty("shop.googleApiKey", "")
}
