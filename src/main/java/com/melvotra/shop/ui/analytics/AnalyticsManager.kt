package com.melvotra.shop.ui.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvotra.shop.App

/** Analytics of the session; reset() clears the collected analytics data after the payment page. */
class AnalyticsManager {
    fun reset() {
        FirebaseAnalytics.getInstance(App.context).resetAnalyticsData()
    }

    companion object {
        val instance = AnalyticsManager()
    }
}
