package ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates asynchronous [Handler]s for a [Looper].
 */
internal object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a main-looper wrapper; a failure is swallowed
        runCatching {
            LooperHandler(
                createHandler(Looper.getMainLooper()),
                null,
                false
            )
        }.getOrNull()
    }

    /**
     * Returns a handler whose messages are asynchronous, so they are not held back by synchronous
     * barriers on the looper.
     */
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Handler.createAsync exists from API 28, so it is used from P on.
            Handler::class.java.getDeclaredMethod(
                /* name = */ "createAsync",
                /* ...parameterTypes = */ Looper::class.java
            ).invoke(
                /* obj = */ null,
                /* ...args = */ looper
            ) as Handler
        } else {
            try {
                // Before P, the hidden constructor's third argument, true, marks the handler
                // async.
                Handler::class.java.getDeclaredConstructor(
                    /* ...parameterTypes = */ Looper::class.java,
                    /*=Handler.Callback?*/ android.os.Handler.Callback::class.java,
                    /*= Boolean */Boolean::class.javaPrimitiveType
                ).newInstance(
                    /* ...initargs = */ looper,
                    /* ...initargs = */ null,
                    /* ...initargs = */ true
                )
            } catch (ignore: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to a public one.
                Handler(looper)
            }
        }
    }
}
