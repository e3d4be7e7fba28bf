/*
 * Decides whether a push payload carries a rich template this controller recognises.
 * isTemplateSupported reads the collapsed and expanded template types from the JSON in the
 * payload's "moeFeatures" extra. It checks them against two allowed sets and also requires
 * ActionParser.isRichPushEnabled for the given context. One shared instance is created lazily and
 * returned by getInstance.
 */
package richpush

import android.content.Context
import app.auth.ActionParser
import push.NotificationPayload
import rich.util.BundleUtils
import logger.Logger3
import org.json.JSONObject

internal class RichNotificationController {
    private val logTag = "RichPush_2.4.0_RichNotificationController"

    companion object {
        private var instance: RichNotificationController? = null

        /**
         * The instance is created lazily, and the check is repeated inside the class lock so that
         * concurrent first calls create only one instance.
         */
        fun getInstance(): RichNotificationController {
            if (instance == null) {
                synchronized(RichNotificationController::class.java) {
                    if (instance == null) {
                        instance = RichNotificationController()
                    }
                }
            }
            return instance!!
        }

        // Template types accepted for the collapsed state
        private val simpleTemplateTypes = setOf(
            "stylizedBasic",
            "imageBanner"
        )
        // Template types accepted for the expanded state
        private val carouselTemplateTypes = setOf(
            "stylizedBasic",
            "imageCarousel",
            "imageBanner"
        )
    }

    fun isTemplateSupported(context: Context, payload: NotificationPayload): Boolean {
        // This starts false and stays false for non-rich payloads, for unrecognised templates, or
        // when rich push is disabled.
        var shouldFallback = false

        if (payload.isRichPush) {
            val collapsedType = getCollapsedType(payload)
            val expandedType = getExpandedType(payload)

            // If both types are missing, the template is not recognised. If only the collapsed
            // type is present, it must be in the simple set. For example, collapsed
            // "imageCarousel" with no expanded type gives false.
            val isKnownTemplate = if (BundleUtils.isNullOrEmpty(collapsedType) && BundleUtils.isNullOrEmpty(expandedType)) {
                false
            } else if (BundleUtils.isNullOrEmpty(expandedType) && simpleTemplateTypes.contains(collapsedType)) {
                true
            } else if (BundleUtils.isNullOrEmpty(collapsedType) && carouselTemplateTypes.contains(expandedType)) {
                true
            } else {
                // When both types are present, either one being recognised is enough. For example,
                // collapsed "custom" with expanded "imageCarousel" gives true.
                simpleTemplateTypes.contains(collapsedType) || carouselTemplateTypes.contains(expandedType)
            }

            // The enablement setting is consulted only after the template check passes.
            if (isKnownTemplate && ActionParser.isRichPushEnabled(context)) {
                shouldFallback = true
            }
        }

        Logger3.debug("$logTag isTemplateSupported() : Template Supported? $shouldFallback")

        return shouldFallback
    }

    private fun getCollapsedType(payload: NotificationPayload): String? {
        // Any failure returns null, including a missing extra, unparsable JSON, or a missing
        // "richPush" or "type" key. isTemplateSupported treats that null as an absent type.
        return try {
            val json = JSONObject(payload.extras.getString("moeFeatures"))
            val richPushObject = json.getJSONObject("richPush")
            if (richPushObject.has("collapsed")) {
                val type = richPushObject.getJSONObject("collapsed")
                type.getString("type")
            } else null
        } catch (e: Exception) {
            Logger3.error("RichPush_2.4.0_Evaluator getCollapsedType() : ",e)
            null
        }
    }

    private fun getExpandedType(payload: NotificationPayload): String? {
        return try {
            // The extra's JSON is parsed again here, separately from getCollapsedType.
            val json = JSONObject(payload.extras.getString("moeFeatures"))
            val richPushObject = json.getJSONObject("richPush")
            if (richPushObject.has("expanded")) {
                val type = richPushObject.getJSONObject("expanded")
                type.getString("type")
            } else null

        } catch (e: Exception) {
            Logger3.error("RichPush_2.4.0_Evaluator getExpandedType() : ",e)
            null
        }

    }


}
