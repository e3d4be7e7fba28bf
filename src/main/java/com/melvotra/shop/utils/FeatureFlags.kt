package com.melvotra.shop.utils

import app.shop.support.RemoteConfigManager2

/** Feature switches: a remote config flag under its key (a missing key reads as false). */
object FeatureFlags {
    fun configItem(key: String): Boolean = RemoteConfigManager2.getBoolean(key)
}
