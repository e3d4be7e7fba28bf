/*
 * Builds the network layer's OkHttpClient and Moshi instance. provideOkHttpClient sizes a disk
 * cache from the device's cache quota and starts the debug client. Depending on remote config
 * flags, it then adds certificate pins and a token-refreshing authenticator before attaching
 * interceptors and timeouts. provideMoshi pairs Kotlin reflection adapters with enum adapters that
 * map unrecognised values to UNKNOWN.
 */
package app.network3

import android.content.Context
import android.os.storage.StorageManager
import app.account.AccountStatus
import app.auth.AccessTokenAuthenticator
import app.auth.TokenStore
import app.auth.TokenRefreshApi
import app.network2.ConnectivityInterceptor
import app.network2.ErrorInterceptor
import app.network2.HeadersInterceptor
import app.network2.LoginRedirectHandler
import app.shop.support.RemoteConfigManager2
import app.cache.InMemoryCache
import com.melvotra.shop.data.ReferralProgram
import com.melvotra.shop.referral.v3.data.ReferralBonus
import app.debugging.DebugClient
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.network2.CrashErrorReporter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the shared OkHttp client and the Moshi instance used by the network layer.
 */
class NetworkModule {
    /**
     * RemoteConfigManager2 is read when this runs, so flag and timeout values apply to the client
     * built by this call.
     */
    fun provideOkHttpClient(
        context: Context,
        inMemoryCache: InMemoryCache,
        flipperClient: DebugClient,
        tokenStore: TokenStore,
        tokenRefreshApi: TokenRefreshApi
    ): OkHttpClient {

        val tokenAuthenticator = AccessTokenAuthenticator(tokenRefreshApi, tokenStore)
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        var cacheSize: Long = 0

        // On API 26 and above, the size is the system's cache quota for the volume holding
        // cacheDir. Older devices use a fixed 10 × 1024 × 1024 = 10,485,760 bytes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val uuid = storageManager.getUuidForPath(context.cacheDir)
            val bytes = storageManager.getCacheQuotaBytes(uuid)
            cacheSize = bytes
        } else {
            cacheSize = 10L * 1024 * 1024
        }


        // Plugins are added before start(), and the debug client is started as a side effect of
        // building this client.
        flipperClient.addPlugins()
        flipperClient.start()
        var builder = OkHttpClient.Builder()
        // Each host pattern gets the same five SHA-256 pins, and OkHttp accepts a connection when
        // any certificate in the chain matches any one pin for that host.
        if (RemoteConfigManager2.getBoolean("is_ssl_pinning_enabled")) {
            val builder2 = CertificatePinner.Builder()
            builder2.add("*.api-one.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            builder2.add("*.api-two.example", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
            builder2.add("*.api-one.example", "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=")
            builder2.add("*.api-two.example", "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=")
            builder2.add("*.api-one.example", "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=")
            builder2.add("*.api-two.example", "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=")
            builder2.add("*.api-one.example", "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=")
            builder2.add("*.api-two.example", "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=")
            builder2.add("*.api-one.example", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
            builder2.add("*.api-two.example", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
            builder.certificatePinner(builder2.build())

        }
        builder=builder.cache(Cache(context.cacheDir, cacheSize))
        // Without this flag no authenticator is set, so 401 responses reach the interceptors and
        // caller unchanged.
        if(RemoteConfigManager2.getBoolean("is_refresh_token_enabled_android")){
            builder=builder.authenticator(tokenAuthenticator)
        }

        // Application interceptors run in the order they are added: connectivity check, headers,
        // error handling, then logging, where level NONE records nothing. The same remote timeout,
        // in seconds, applies to connect, read and write.
        return builder
            .addInterceptor(ConnectivityInterceptor(context))
            .addInterceptor(HeadersInterceptor(inMemoryCache))
            .addInterceptor(ErrorInterceptor(CrashErrorReporter(), LoginRedirectHandler(context)))
            .addInterceptor(
                HttpLoggingInterceptor().setLevel(
                    HttpLoggingInterceptor.Level.NONE
                )
            )
            .connectTimeout(RemoteConfigManager2.getConnectionTimeOut(), TimeUnit.SECONDS)
            .readTimeout(RemoteConfigManager2.getConnectionTimeOut(), TimeUnit.SECONDS)
            .writeTimeout(RemoteConfigManager2.getConnectionTimeOut(), TimeUnit.SECONDS)
            .build()
    }

    /**
     * KotlinJsonAdapterFactory produces no adapters for enums, so the four enum types are served
     * by the EnumJsonAdapters registered below.
     */
    fun provideMoshi(): Moshi {
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())
        // withUnknownFallback maps a JSON string that matches no constant to UNKNOWN instead of
        // failing the parse.
        builder.add(
            ReferralProgram.Requirement.RequirementType::class.java,
            EnumJsonAdapter.create(ReferralProgram.Requirement.RequirementType::class.java)
                .withUnknownFallback(ReferralProgram.Requirement.RequirementType.UNKNOWN)
        )
        builder.add(
            ReferralBonus.Bonus.BonusType::class.java,
            EnumJsonAdapter.create(ReferralBonus.Bonus.BonusType::class.java)
                .withUnknownFallback(ReferralBonus.Bonus.BonusType.UNKNOWN)
        )
        // Two AccountStatus enums from different packages are registered separately, and each
        // supplies its own UNKNOWN constant.
        builder.add(
            app.model.status.AccountStatus::class.java,
            EnumJsonAdapter.create(app.model.status.AccountStatus::class.java)
                .withUnknownFallback(app.model.status.AccountStatus.UNKNOWN)
        )
        builder.add(
            AccountStatus::class.java,
            EnumJsonAdapter.create(AccountStatus::class.java)
                .withUnknownFallback(AccountStatus.UNKNOWN)
        )
        return builder.build()
    }
}
