package mipush

import android.content.Context
import configsource.ConfigSource
import config.SdkConfig

/**
 * Holder class for [ConfigSource] to maintain a single instance of the repository
 */
internal object MiPushRepositoryHolder {
    @Volatile
    private var repository: ConfigSource? = null
    private val lock = Any()

    /**
     * @param context Context.
     *
     * @return ConfigSource instance
     */
    @JvmStatic
    fun getRepository(context: Context) = repository ?: synchronized(lock) {
        // The second check under the lock keeps concurrent first calls to one ConfigSource, and
        // later calls skip the lock. The first caller's context is the one kept.
        repository ?: initRepository(context, SdkConfig.getConfig()).apply { repository = this }
    }

    /**
     * Initialises [ConfigSource] with required dependencies.
     *
     * @param context Context.
     * @param sdkConfig [SdkConfig] instance.
     *
     * @return [ConfigSource] instance.
     */
    private fun initRepository(context: Context, sdkConfig: SdkConfig): ConfigSource {
        return ConfigSource(context, sdkConfig)
    }
}
