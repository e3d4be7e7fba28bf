/*
 * Holds one process-wide switch: startLogging turns it on, stopLogging turns it off, and log
 * writes a debug line tagged PaymentGateway with the environment and checkout id only while the
 * switch is on.
 */
package utils;

import android.content.Context;
import android.util.Log;

import payment.gateway.Environment2;

/** The payment gateway's request log: written to logcat between startLogging and stopLogging. */
public final class LogUtils {
    private static volatile boolean logging;

    public static void startLogging(Context context) {
        logging = true;
    }

    public static void stopLogging(Context context) {
        logging = false;
    }

    public static void log(Context context, String checkoutId, String message, Environment2 environment) {
        if (logging) {
            Log.d("PaymentGateway", "[" + environment + " " + checkoutId + "] " + message);
        }
    }
}
