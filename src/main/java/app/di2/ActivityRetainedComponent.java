/*
 * Holds the bindings that last as long as an activity-retained scope: an ActivityRetainedLifecycle
 * and a CheckoutService client. Each is built on demand by a SwitchingProvider and cached by
 * DoubleCheck, so the first get() does the work and later calls return the same instance. The
 * constructor only stores the app-wide component and the network config and wraps the providers.
 * networkConfig is read from this component only when the CheckoutService branch runs. Activity
 * components are created from here through activityComponentBuilder, which passes on both the
 * app-wide component and this one.
 */
package app.di2;

import app.debugging.DebugClient;
import app.remote.CheckoutService;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.network3.PreferenceTranscoder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ActivityRetainedComponent extends ActivityComponentBase {
    /**
     * Raw Provider type, so get() returns Object, which is why getActivityRetainedLifecycle has to
     * cast the result.
     */
    public Provider retainedLifecycleProvider;

    public Provider<CheckoutService> checkoutServiceProvider;

    /**
     * Alias of this that is handed to each SwitchingProvider and to ActivityComponentBuilder; as a
     * field initializer it is already set when the constructor body runs.
     */
    public final ActivityRetainedComponent self = this;

    public final PreferenceTranscoder networkConfig;

    public final AppComponentImpl singletonComponent;

    public ActivityRetainedComponent(AppComponentImpl singletonComponent,
        PreferenceTranscoder networkConfig) {

        this.singletonComponent = singletonComponent;
        this.networkConfig = networkConfig;

        // Ids 0 and 1 pick the branch in SwitchingProvider.get; DoubleCheck makes each branch run
        // at most once per component instance.
        retainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(
            singletonComponent, self, 0));
        checkoutServiceProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutService>(
            singletonComponent, self, 1));
    }

    /**
     * Returns the cached provider itself, so every caller shares the one CheckoutService of that
     * component.
     */
    public static Provider getCheckoutServiceProvider(ActivityRetainedComponent component) {
        return component.checkoutServiceProvider;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast depends on case 0 of SwitchingProvider producing an ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponentImpl singletonComponent;

        public final ActivityRetainedComponent retainedComponent;

        /**
         * Selects what get() builds: 0 for the lifecycle, 1 for CheckoutService; any other value
         * falls to the default branch.
         */
        public final int id;

        public SwitchingProvider(AppComponentImpl singletonComponent,
            ActivityRetainedComponent retainedComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0: {
                    // Lifecycle of the retained component
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                case 1: {
                    // Checkout API on the configured base URL, with Moshi and a silent logging interceptor
                    PreferenceTranscoder networkConfig = retainedComponent.networkConfig;
                    // Resolved from the app-wide component rather than from the retained one.
                    DebugClient flipperClient = singletonComponent.flipperClientProvider.get();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .baseUrl((String) networkConfig.baseUrl);
                    Moshi.Builder moshiBuilder = new Moshi.Builder();
                    // KotlinJsonAdapterFactory lets Moshi map Kotlin classes through reflection.
                    moshiBuilder.add(new KotlinJsonAdapterFactory());
                    retrofitBuilder = retrofitBuilder.addConverterFactory(
                        MoshiConverterFactory.create(moshiBuilder.build()));
                    // flipperClient is set up and started on every pass through case 1, before
                    // the HTTP client is built.
                    flipperClient.addPlugins();
                    flipperClient.start();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    // Level NONE keeps the interceptor in the chain but logs neither requests nor
                    // responses.
                    interceptor.level(HttpLoggingInterceptor.Level.NONE);
                    Retrofit retrofit = retrofitBuilder
                        .client(clientBuilder.addInterceptor(interceptor).build())
                        .build();
                    return (T) retrofit.create(CheckoutService.class);
                }

                default:
                    // Reached for any id other than 0 or 1; the id becomes the error message.
                    throw new AssertionError(id);
            }
        }
    }
}
