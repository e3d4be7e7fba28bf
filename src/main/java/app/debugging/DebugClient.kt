package app.debugging

/**
 * The network debugging client, set up before the first OkHttp client is built.
 */
interface DebugClient {
    fun addPlugins()

    fun start()
}
