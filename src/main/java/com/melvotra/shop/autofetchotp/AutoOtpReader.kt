/*
 * Reads OTP SMS messages automatically for as long as a lifecycle owner lives. On create it starts
 * the SMS Retriever and registers a receiver for the retrieved-SMS broadcast, which only senders
 * holding SEND_PERMISSION can deliver. On destroy it unregisters that receiver. Each message goes
 * to an OtpMessageHandler built with this reader.
 */
package com.melvotra.shop.autofetchotp

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.otp.OtpMessageHandler
import app.otp.SmsRetrieverReceiver

class AutoOtpReader(private val context: Context, @JvmField val onOtpReceived: (String) -> Unit) :
        LifecycleObserver {

    val smsRetrieverClient = SmsRetriever.getClient(context)
    private val smsReceiver = SmsRetrieverReceiver { OtpMessageHandler(this).invoke(it) }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun register() {
        smsRetrieverClient.startSmsRetriever()
        context.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unRegister() {
        // This pairs with register; the receiver stays registered on the context until the owner
        // is destroyed.
        context.unregisterReceiver(smsReceiver)
    }
}
