package app.analytics

import com.moengage.pushbase.push.PushMessageListener

/**
 * The push listener that MoEngageSetup hands to the MoEngage push base at start-up. Push delivery
 * is not rebuilt here, so it adds nothing to the base listener.
 */
class PushDeepLinkListener : PushMessageListener()
