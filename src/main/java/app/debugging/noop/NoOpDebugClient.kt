package app.debugging.noop

import app.debugging.DebugClient

/**
 * The debugging client of a build without a debugger: it adds and starts nothing.
 */
class NoOpDebugClient : DebugClient {
    override fun addPlugins() {
    }

    override fun start() {
    }
}
