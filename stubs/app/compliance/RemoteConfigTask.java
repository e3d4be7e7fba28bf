// Stand-in for the engagement SDK's config task (the app's copy, src/main/java/app/compliance/
// RemoteConfigTask.kt, stays out of the build: it needs the SDK's config repository, cache, remote
// source and sync-key store, which no registry here serves). The SDK's config is neither loaded nor
// synced from its service, so its defaults stand (remote logging off); the task only reports itself.
package app.compliance;

import android.content.Context;

import task.Task2;
import task.TaskResult;

public final class RemoteConfigTask extends Task2 {
    public final int taskType;

    public RemoteConfigTask(Context context, int taskType) {
        super(context);
        this.taskType = taskType;
    }

    @Override
    public TaskResult execute() {
        return taskResult;
    }

    @Override
    public boolean isSynchronous() {
        return true;
    }

    @Override
    public String getTaskTag() {
        // taskType 0 means a disk load; every other value means a sync.
        return taskType == 0 ? "LOAD_CONFIGURATION_FROM_DISK" : "SYNC_CONFIG";
    }
}
