/*
 * Holds the process-wide ApiService. setRetrofit stores the first Retrofit it is given and ignores
 * later ones. getApi creates the service from that Retrofit on its first call through a Kotlin
 * lazy and returns the same instance afterwards, so setRetrofit must run before the first getApi.
 */
package app.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ApiProvider {
    public static final Lazy apiLazy;
    public static final ApiProvider INSTANCE = new ApiProvider();
    public static Retrofit retrofit;

    static {
        apiLazy = LazyKt.lazy(ApiFactory.INSTANCE);
    }

    public static ApiService getApi() {
        Object value = apiLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-api>(...)");
        return (ApiService) value;
    }

    public static final class ApiFactory extends Lambda implements Function0 {
        public static final ApiFactory INSTANCE = new ApiFactory();

        public ApiFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ApiProvider apiProvider = ApiProvider.INSTANCE;
            Retrofit currentRetrofit = retrofit;
            if (currentRetrofit == null) {
                // Reached when getApi runs before setRetrofit; it throws
                // UninitializedPropertyAccessException, and because the lazy stays uncomputed, a
                // later call tries again.
                Intrinsics.throwUninitializedPropertyAccessException("retrofit");
                throw null;
            }
            return currentRetrofit.create(ApiService.class);
        }
    }

    public final void setRetrofit(Retrofit newRetrofit) {
        if (retrofit != null) {
            return;
        }
        retrofit = newRetrofit;
    }
}
