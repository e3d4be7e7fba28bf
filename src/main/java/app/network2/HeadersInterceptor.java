/*
 * OkHttp interceptor that rebuilds every outgoing request with headers describing the client.
 * These are the app version and platform, the device id under two names, the selected location, a
 * session value, the time zone, country and city ids from the cached location config, and the
 * advertising id. header() replaces any existing value with the same name. The version header uses
 * addHeader, which appends instead.
 */
package app.network2;

import com.melvotra.shop.App;
import com.google.android.gms.maps.model.LatLng;

import java.util.TimeZone;

import app.inapp.core.ShopHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.cache.InMemoryCache;

import kotlin.jvm.internal.Intrinsics;

import app.shop.support.Utils;

public final class HeadersInterceptor implements Interceptor {
    public final InMemoryCache inMemoryCache;

    public HeadersInterceptor(InMemoryCache inMemoryCache) {
        Intrinsics.checkNotNullParameter(inMemoryCache, "inMemoryCache");
        this.inMemoryCache = inMemoryCache;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        String appUuid;
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Sends the version as the fixed string "209".
        Request.Builder addHeader = chain.request().newBuilder().addHeader("and_ver", "209");
        LatLng selectedLocation = ShopHelper.getSelectedLocation();
        double latitude = selectedLocation.latitude;
        // A latitude of exactly 0.0 is treated as no selected location. In that case both the
        // latitude and the longitude headers are left out, whatever the longitude is.
        if (latitude != 0.0d) {
            addHeader.header("latitude", String.valueOf(latitude));
            addHeader.header("longitude", String.valueOf(selectedLocation.longitude));
        }
        App.Companion companion = App.Companion;
        if (App.initialized) {
            // This header is added only once App.initialized is true. Requests made earlier go out
            // without it.
            addHeader.header("selected_scheduled_slab", App.sessionId);
        }
        Utils utils = Utils.INSTANCE;
        // The same Android id is sent under both deviceId and device-id.
        addHeader.header("deviceId", utils.getAndroidId());
        addHeader.header("platform", "android");
        addHeader.header("device-id", utils.getAndroidId());
        // Fall back to the device time zone when none is cached.
        if (Intrinsics.areEqual(this.inMemoryCache.getLocationConfig().getTimeZone(), "")) {
            String id2 = TimeZone.getDefault().getID();
            Intrinsics.checkNotNullExpressionValue(id2, "getDefault().id");
            appUuid = id2;
        } else {
            appUuid = this.inMemoryCache.getLocationConfig().getTimeZone();
        }
        addHeader.header("client-time-zone", appUuid);
        // Ids are sent as decimal text, so a country id of 7 becomes "7".
        addHeader.header("country-id", String.valueOf(this.inMemoryCache.getLocationConfig().getCountryId()));
        addHeader.header("city-id", String.valueOf(this.inMemoryCache.getLocationConfig().getCityId()));
        String adId = ShopHelper.getAdId();
        // A missing ad id is sent as an empty value, so the advertisement-id header is always
        // present.
        if (adId == null) {
            adId = "";
        }
        addHeader.header("advertisement-id", adId);
        // The rebuilt request goes down the chain, and the original request object is left
        // unchanged.
        return chain.proceed(addHeader.build());
    }
}
