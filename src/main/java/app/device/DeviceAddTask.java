/*
 * Runs one device registration call as a non-retryable task of type DEVICE_ADD. It skips the call
 * when the current config has an empty app id; otherwise it sends the request through the shared
 * repository. The result then goes to the device add manager so it can clear its in-progress flag
 * and replay any deferred sends.
 */
package app.device;

import android.content.Context;

import app.compliance.MoEDispatcher;

import config.SdkConfig;

import data.ConfigRepository;

import app.shared.helpers.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import logger.Logger;

import model.DeviceAddResult;

import network.RequestHandler;

import repository.RemoteRepository;

import storage.LocalRepository;

import task.Task;
import task.TaskResult;

import utils.CoreUtils;

import app.rewards.ui.ViewStateHelper;

public final class DeviceAddTask extends Task {
    public final SdkConfig config;
    public final String tag;

    @Override
    public String getTaskType() {
        return "DEVICE_ADD";
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    public DeviceAddTask(Context context, SdkConfig config) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.config = config;
        this.tag = "Core_DeviceAddTask";
    }

    @Override
    public TaskResult execute() {
        Logger.verbose(tag + " execution started");
        try {
            String str = "Core_DeviceAddTask execute: Cannot make device add call, app id not present.";
            // The check reads SdkConfig.getConfig() rather than the constructor's config, and this
            // early return also skips the completion log.
            if (CoreUtils.isEmptyString(SdkConfig.getConfig().appId)) {
                Logger.verbose(str);
                TaskResult result = taskResult;
                Intrinsics.checkNotNullExpressionValue(result, "taskResult");
                return result;
            }
            Context taskContext = context;
            Intrinsics.checkNotNullExpressionValue(taskContext, "context");
            // Lazily creates the shared repository.
            ConfigRepository repository = AppHelper.repository;
            if (repository == null) {
                synchronized (AppHelper.class) {
                    repository = AppHelper.repository;
                    if (repository == null) {
                        // The constructor's config is used only when this task is the one that
                        // creates the shared repository.
                        repository = new ConfigRepository(new RemoteRepository(new RequestHandler(1)), new LocalRepository(taskContext, config), config);
                    }
                    AppHelper.repository = repository;
                }
            }
            // The request uses the global config as it stands when the call is made.
            DeviceAddResult deviceAddResult = repository.deviceAdd(SdkConfig.getConfig());
            MoEDispatcher instance = MoEDispatcher.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(instance, "MoEDispatcher.getInstance(context)");
            // Completes the exchange with the manager that submitted this task; without this call
            // isDeviceAddInProgress would stay set and every later register call would only defer.
            instance.getDeviceAddManager().processPendingRequest(context, deviceAddResult);
        } catch (Exception e) {
            // Failures are only logged, so the task still logs completion and returns taskResult.
            android.support.v4.media.a_2.k(new StringBuilder(), tag, " execute() : ", e);
        }
        ViewStateHelper.appendAndLog(new StringBuilder(), tag, " execution completed");
        TaskResult result = taskResult;
        Intrinsics.checkNotNullExpressionValue(result, "taskResult");
        return result;
    }
}
