package app.shop.support;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingClientHolder {

    public final AdvertisingIdClient client;

    public AdvertisingClientHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is stored, so the client does not keep a reference to a
        // shorter-lived context that was passed in.
        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context.getApplicationContext());
        this.client = advertisingIdClient;
    }

    /**
     * The advertising id as text ("null" when the client gives none). It starts the client first
     * and blocks while it asks Play services, so callers run it off the main thread; without Play
     * services it throws.
     */
    public String fetchAdId() throws Exception {
        this.client.start();
        AdvertisingIdClient.Info info = this.client.getInfo();
        Intrinsics.checkNotNullExpressionValue(info, "adInfo.info");
        return String.valueOf(info.getId());
    }
}
