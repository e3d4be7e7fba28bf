/*
 * Supplies one shared Moshi instance, built when the class loads, with KotlinJsonAdapterFactory
 * added so Kotlin classes are converted through reflection; getMoshi returns that same instance on
 * every call.
 */
package app.network;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MoshiProvider {
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        moshi = builder.build();
    }

    public static final Moshi getMoshi() {
        Moshi instance = moshi;
        Intrinsics.checkNotNullExpressionValue(instance, "moshi");
        return instance;
    }
}
