package app.network;

import com.squareup.moshi.Moshi;
import jsonadapters.JsonAdapterFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Built once when the class loads; every caller shares this one Moshi.
 */
public final class MoshiProvider {
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        builder.b(new JsonAdapterFactory());
        moshi = new Moshi(builder);
    }

    public static final Moshi getMoshi() {
        Moshi instance = moshi;
        Intrinsics.checkNotNullExpressionValue(instance, "moshi");
        return instance;
    }
}
