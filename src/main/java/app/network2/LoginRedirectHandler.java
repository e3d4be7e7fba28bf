package app.network2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.shop.support.Utils;

public final class LoginRedirectHandler implements AuthFailureHandler {
    public final Context context;

    public LoginRedirectHandler(Context context) {
        this.context = context;
    }

    @Override // app.network2.AuthFailureHandler
    public final void onUnauthorized() {
        // Stored data is cleared before the login screen opens.
        Utils.INSTANCE.clearData();
        Intent intent = new Intent("android.intent.action.VIEW");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when the context is not an
        // Activity.
        intent.addFlags(268435456);
        intent.setData(Uri.parse("app://shop.example/login"));
        Context context = this.context;
        Object obj = e0.a_2.a;
        e0.a_2.a_3.b(context, intent, null);
    }
}
