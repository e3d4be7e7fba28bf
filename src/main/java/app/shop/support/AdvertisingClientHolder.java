package app.shop.support;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingClientHolder {

    public final AdvertisingIdClient client;

    public AdvertisingClientHolder(Context context) {
        Intrinsics.e(context, "context");
        // The application context is stored, so the client does not keep a reference to a
        // shorter-lived context that was passed in.
        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context.getApplicationContext());
        this.client = advertisingIdClient;
    }
}
