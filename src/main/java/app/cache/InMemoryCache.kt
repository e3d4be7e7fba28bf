package app.cache

/**
 * Values kept in memory for the running app. The network headers read the location config.
 */
interface InMemoryCache {
    fun getLocationConfig(): LocationConfig
}
