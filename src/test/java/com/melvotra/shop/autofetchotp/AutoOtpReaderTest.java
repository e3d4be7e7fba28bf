/*
 * Checks that a registered AutoOtpReader passes only a four-digit code from a successful SMS
 * Retriever broadcast to its callback, and passes nothing once it is unregistered.
 */
package com.melvotra.shop.autofetchotp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoOtpReaderTest {

    /**
     * Builds a broadcast shaped like the SMS Retriever's: the retrieved action, with a Status and
     * the message text as extras. The message may be null, as in the timeout case.
     */
    private static Intent sms(int statusCode, String message) {
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
    }

    @Test
    public void onlyTheFourDigitCodeOfARetrievedSmsReachesTheScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> codes = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE. It
        // records each code it receives, in order.
        AutoOtpReader reader = new AutoOtpReader(context, code -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        reader.register();
        // the broadcasts come as Play services sends them, with the retriever's send permission
        shadowOf((Application) context).grantPermissions(SmsRetriever.SEND_PERMISSION);

        // From "Your code is 4821, ref 99123" only 4821 comes through, because 99123 has five
        // digits.
        context.sendBroadcast(sms(CommonStatusCodes.SUCCESS, "Your code is 4821, ref 99123"));
        // no standalone four-digit group, a timeout, and a broadcast after unregistering: nothing
        context.sendBroadcast(sms(CommonStatusCodes.SUCCESS, "Order 123456 is on its way"));
        context.sendBroadcast(sms(CommonStatusCodes.TIMEOUT, null));
        // The queued broadcasts are delivered here, while the reader is still registered and
        // before unRegister below.
        shadowOf(Looper.getMainLooper()).idle();
        reader.unRegister();
        context.sendBroadcast(sms(CommonStatusCodes.SUCCESS, "Your code is 7777"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("4821"), codes);
    }
}
