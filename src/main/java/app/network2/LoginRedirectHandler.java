/*
 * Reacts to an unauthorized response. It clears stored app data through Utils, then opens the
 * app's login deep link with a VIEW intent started from the context it was given.
 */
package app.network2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.ContextCompat;

import app.shop.support.Utils;

public final class LoginRedirectHandler implements AuthFailureHandler {
    public final Context context;

    public LoginRedirectHandler(Context context) {
        this.context = context;
    }

    @Override // app.network2.AuthFailureHandler
    public final void onUnauthorized() {
        // Data is cleared before the login screen opens, so the next screen starts without the old
        // session.
        Utils.INSTANCE.clearData();
        Intent intent = new Intent("android.intent.action.VIEW");
        // Intent.FLAG_ACTIVITY_NEW_TASK is required when the context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("app://shop.example/login"));
        Context context = this.context;
        // A null options Bundle starts the activity with default launch options.
        ContextCompat.startActivity(context, intent, null);
    }
}
