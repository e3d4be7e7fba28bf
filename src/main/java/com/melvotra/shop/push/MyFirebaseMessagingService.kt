/*
 * Routes each incoming push message to its handlers and shows it as a notification. Messages
 * tagged for WebEngage or MoEngage are handed to those SDKs first; every message then has its data
 * copied into a Bundle and its campaign and tracking ids saved, and its "type" field picks a
 * deep-link notification. Messages with no matching type fall back to the plain notification
 * payload. New tokens are saved locally and sent to WebEngage.
 */
package com.melvotra.shop.push

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage

import app.order.track.OrderStatusPayload

import app.inapp.core.ShopHelper

import app.notify.DeepLinkNotifier

import app.firebase.FirebaseHelper

import logger.Logger3

import push.base.PushHelper

import app.shop.model.OrderStatus

import firebase.FirebaseRepositoryHolder

import pushbase.PushBaseInstance

import org.greenrobot.eventbus.EventBus

/**
 * Handles push messages received from Firebase Cloud Messaging.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: Map<String, String> = remoteMessage.data
        // The WebEngage hand-off does not end processing: the same message still goes through the
        // MoEngage check and the notification steps below.
        if (data.containsKey("source") && "webengage" == data["source"]) {
            WebEngage.get().receive(data)
        }
        var data2: Map<String, String> = remoteMessage.data

        // Messages sent through MoEngage are passed on to its push handler
        val pushHelper = PushHelper.getInstance()
        // If the check throws, the error is logged and the message is treated as not coming from
        // MoEngage, so the rest of the method still runs.
        val isFromMoEngage = try {
            data2.containsKey("push_from") && "moengage" == data2["push_from"]
        } catch (e: Exception) {
            Logger3.error(pushHelper.tag + " isFromMoEngagePlatform() : ", e)
            false
        }
        if (isFromMoEngage) {
            // Creates the FirebaseHelper singleton lazily, checking again inside the lock so two
            // threads cannot both create it; here it only supplies the tag for log lines.
            if (FirebaseHelper.instance == null) {
                synchronized(FirebaseHelper::class.java) {
                    if (FirebaseHelper.instance == null) {
                        FirebaseHelper.instance = FirebaseHelper()
                    }
                }
            }
            val firebaseHelper = FirebaseHelper.instance as FirebaseHelper
            val context: Context = applicationContext
            try {
                // When the SDK reports itself disabled, the payload is only logged and never
                // passed on, and the local notification steps below still run.
                if (!FirebaseRepositoryHolder.getRepository(context).getSdkStatus().isSdkEnabled) {
                    Logger3.error(firebaseHelper.tag + " passPushPayload() : SDK disabled")
                } else {
                    // Creates the shared PushBaseInstance under a class lock if none exists yet
                    // and stores it, so later messages reuse the same instance.
                    val pushBase = PushBaseInstance.instance ?: synchronized(PushBaseInstance::class.java) {
                        val instance = PushBaseInstance.instance ?: PushBaseInstance()
                        PushBaseInstance.instance = instance
                        instance
                    }
                    pushBase.handlePushPayload(context, data2)
                }
            } catch (e: Exception) {
                Logger3.error(firebaseHelper.tag + " passPushPayload() : Exception: ", e)
            }
        }

        val bundle = Bundle()
        data2 = remoteMessage.data
        // Every data entry is copied as a string, so the notifier and the "type", "orderId" and
        // "status" lookups below all read the same key set.
        data2.forEach { (key, value) -> bundle.putString(key, value) }

        // Each id is saved only when its key is present; a message without them leaves any earlier
        // saved value untouched.
        val campaignId: String? = data2["campaignId"]
        if (campaignId != null) {
            ShopHelper.saveCampaignId(campaignId)
        }
        val trackingId: String? = data2["trackingId"]
        if (trackingId != null) {
            ShopHelper.saveTrackingId(trackingId)
        }

        var uri: Uri?
        var received = false

        val pushData = remoteMessage.notification

        // Matching uses the lowercased value, so "Order" and "ORDER" both take the order branch; a
        // missing type matches no branch.
        val deepLinkType = bundle.getString("type")
        // The counter is advanced before any notification is shown, so each message gets a new id
        // even when it shows nothing.
        DeepLinkNotifier.notificationId++
        if (bundle.getString("type")?.lowercase() != "social_rewards" &&
            bundle.containsKey("orderId") && bundle.containsKey("status")
        ) {
            (bundle.getString("status") as String) == OrderStatus.COMPLETED.value
        }
        when (deepLinkType?.lowercase()) {
            "promotion", "coupon", "rateorder", "social_rewards", "replenishment" -> {
                // These deep-link types show the payload image, if any; the "order" branch passes
                // no image.
                uri = pushData?.imageUrl
                DeepLinkNotifier.showNotification(
                    this,
                    bundle,
                    pushData?.title,
                    pushData?.body,
                    DeepLinkNotifier.notificationId,
                    uri
                )
                received = true
            }
            "order" -> {
                DeepLinkNotifier.showNotification(
                    this, bundle, pushData?.title, pushData?.body,
                    DeepLinkNotifier.notificationId, null
                )
                // The order-status event is posted only when orderId parses as a Long: "12345"
                // posts 12345, while "A12" or an absent key posts nothing.
                val orderId = bundle.getString("orderId")
                if (orderId != null) {
                    val id = orderId.toLongOrNull()
                    if (id != null) {
                        EventBus.getDefault().post(OrderStatusPayload(id))
                    }
                }
                received = true
            }
        }

        // A handled deep-link type returns here, so the fallback below never shows a second
        // notification for the same message.
        if (received) {
            return
        }
        // Data-only messages of unknown type have no notification payload and so show nothing.
        // This path increments the counter once more, so the id shown is two above the value on
        // entry.
        if (remoteMessage.notification != null) {
            val messageTitle = remoteMessage.notification?.title
            val messageDescription = remoteMessage.notification?.body
            uri = remoteMessage.notification?.imageUrl
            DeepLinkNotifier.showNotification(
                this, bundle, messageTitle, messageDescription,
                ++DeepLinkNotifier.notificationId, uri
            )
        }
    }

    override fun onNewToken(token: String) {
        // An empty token is not saved locally, but it is still passed to WebEngage on the next
        // line.
        if (token.isNotEmpty()) {
            ShopHelper.saveFcmToken(token)
        }
        WebEngage.get().setRegistrationID(token)
    }

    companion object {
    }

}
