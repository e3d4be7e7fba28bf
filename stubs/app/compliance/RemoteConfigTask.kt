// Stand-in for MoEngage core's configuration task (load the config from disk, or sync it with the
// config API), which the first commit holds merged in src/main/java/app/compliance/RemoteConfigTask.kt
// over SDK classes that are not served (config repository, sync-key store, log batcher; left out).
// The SDK's remote config is not rebuilt: MoEngageSetup runs this task and it does nothing.
package app.compliance

import android.content.Context
import task.Task2
import task.TaskResult

class RemoteConfigTask(context: Context, val taskType: Int) : Task2(context) {

    override fun execute(): TaskResult = taskResult

    override fun isSynchronous(): Boolean = true

    override fun getTaskTag(): String = if (taskType == 0) "LOAD_CONFIGURATION_FROM_DISK" else "SYNC_CONFIG"
}
