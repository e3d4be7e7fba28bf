/*
 * Buffers log entries and sends them in batches. Each log call queues work on a private
 * single-thread executor. Under a lock, that work drops empty messages, names the level,
 * timestamps the entry and appends it, and the tenth entry triggers flush. Flush takes a copy of
 * the buffer and empties it under the same lock, creates the shared LogManager if absent, and
 * submits a SendLogTask with the copy to that manager's executor.
 */
package logger

import android.content.Context
import android.util.Log
import diagnostics.StackTraces
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executors
import logger.model.LogEntry
import logger.model.LogPayload
import rich.util.BundleUtils

class LogBatcher(
    private val context: Context,
    private val enabled: Boolean,
    private val logLevel: Int
) : Logger {
    /**
     * pendingCount counts entries added since the last flush and is reset together with the
     * buffer, both under lock.
     */
    private var pendingCount = 0
    private val pendingLogs = Collections.synchronizedList(ArrayList<LogEntry>())
    private val lock = Any()
    private val executor = Executors.newSingleThreadExecutor()

    // Hands the buffered entries to the log manager's executor and empties the buffer.
    fun flush() {
        // The copy gives the send task its own list while new entries keep arriving. JVM monitors
        // are reentrant, so calling flush inside log's synchronized block does not deadlock.
        val logs = synchronized(lock) {
            val copy = ArrayList(pendingLogs)
            pendingCount = 0
            pendingLogs.clear()
            copy
        }
        if (LogManager.instance == null) {
            synchronized(
                LogManager::class.java
            ) {
                // The instance is checked again after taking the class lock, so a thread that
                // waited reuses an instance created meanwhile.
                if (LogManager.instance == null) {
                    LogManager.instance = LogManager()
                }
            }
        }
        val logManager = LogManager.instance as LogManager
        // An empty buffer submits no task.
        if (logs.isNotEmpty()) {
            try {
                logManager.executor.submit(SendLogTask(context, logs))
            } catch (e: Exception) {
                Log.e(logManager.tag, logManager.tag + " sendLog() : ", e)
            }
        }
    }

    /**
     * With logLevel 4, a level-3 call is loggable and a level-5 call is not; when enabled is
     * false, nothing is.
     */
    override fun isLoggable(level: Int, logTag: String): Boolean {
        return enabled && logLevel >= level
    }

    /**
     * The caller returns at once; entries are built on the batcher's single thread in submission
     * order.
     */
    override fun log(level: Int, tag: String?, message: String, throwable: Throwable?) {
        executor.submit {
            synchronized(
                lock
            ) {
                try {
                    // return@submit leaves the task and releases the lock without adding or
                    // counting anything.
                    if (BundleUtils.isNullOrEmpty(message)) return@submit
                    // A level with no name in LogLevels.names is recorded as verbose.
                    val logLevel = LogLevels.names[level] ?: "verbose"
                    pendingLogs.add(
                        LogEntry(
                            logLevel,
                            BundleUtils.currentIsoTime(),
                            LogPayload(message, StackTraces.stackTraceString(throwable))
                        )
                    )
                    pendingCount++
                    // Entries are sent in batches of ten.
                    if (pendingCount == 10) flush()
                } catch (_: Exception) {
                }
            }
        }
    }
}
