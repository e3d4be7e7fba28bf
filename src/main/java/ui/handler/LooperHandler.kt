package ui.handler

import android.os.Handler

/**
 * A [Handler] paired with an optional name and whether work may run at once when already on the
 * handler's thread.
 */
internal class LooperHandler(
    val handler: Handler,
    val name: String?,
    val invokeImmediately: Boolean
)
