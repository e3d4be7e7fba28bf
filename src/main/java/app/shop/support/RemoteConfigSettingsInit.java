package app.shop.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
    /**
     * Stateless singleton. initialize applies it to a fresh settings builder before the settings
     * object is built.
     */
    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    public RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        df.f_2.a_2 settingsBuilder = (df.f_2.a_2) obj;
        Intrinsics.e(settingsBuilder, "$this$remoteConfigSettings");
        settingsBuilder.a(3600L);
        return Unit.INSTANCE;
    }
}
