package app.analytics

import android.content.Context
import com.melvotra.shop.R
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The Mixpanel project the tracker sends its events and people properties to.
 */
class MixpanelClient(context: Context) {
    val mixpanelAPI: MixpanelAPI =
        MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), false)
}
