/*
 * Receives the SMS Retriever broadcast and, when its status extra is a Status with SUCCESS, hands
 * the message text to the constructor callback. A TIMEOUT status is only logged, and any other
 * action, status or missing extra is ignored.
 */
package app.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import logging.Logger2

class SmsRetrieverReceiver(private val onSmsReceived: (String) -> Unit) : BroadcastReceiver() {
    public override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS)
            when (status) {
                is Status -> when (status.getStatusCode()) {
                    CommonStatusCodes.SUCCESS -> {
                        // The cast to String throws if the message extra is absent or not a
                        // String.
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        onSmsReceived(message)
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        Logger2.log("OTPBroadCastReceiver: OTP TIMEOUT")
                    }
                }
            }
        }
    }
}
