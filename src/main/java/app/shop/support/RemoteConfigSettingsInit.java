/*
 * Builder block that initialize applies to the remote config settings. It sets the minimum fetch
 * interval to 3600 seconds, one hour, so fetches within that hour of the last successful one are
 * served from the cache, then returns Unit.
 */
package app.shop.support;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FirebaseRemoteConfigSettings.Builder settingsBuilder = (FirebaseRemoteConfigSettings.Builder) obj;
        Intrinsics.checkNotNullParameter(settingsBuilder, "$this$remoteConfigSettings");
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }
}
