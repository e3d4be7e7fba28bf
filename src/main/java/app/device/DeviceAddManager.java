/*
 * Coordinates a single running device registration request and defers follow-up sends that arrive
 * while it runs. Each register method either starts a request through initiateDeviceAdd or, when
 * one is already running, sets its pending flag instead. When the task finishes it calls
 * processPendingRequest, which clears the in-progress flag, stores the outcome and, on success,
 * replays the pending sends. Within this class the flags are only touched while holding the
 * DeviceAddManager class monitor, which is reentrant, so nested calls into initiateDeviceAdd and
 * the register methods do not deadlock.
 */
package app.device;

import android.content.Context;

import account.AccountStatus;

import config.SdkConfig;

import data.ConfigRepository;

import entity.SyncState;

import app.shared.helpers.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import logger.Logger;

import model.DeviceAddResult;

import network.RequestHandler;

import repository.RemoteRepository;

import storage.LocalRepository;

import task.EventTracker;

public final class DeviceAddManager {
    /**
     * Set from the task submission result and cleared by processPendingRequest; while true,
     * register calls defer instead of starting another request.
     */
    public boolean isDeviceAddInProgress;

    /**
     * Set when an FCM token send was requested during a running request.
     */
    public boolean isFcmTokenPending;

    /**
     * Set when a GDPR opt-out was requested during a running request.
     */
    public boolean isGdprOptOutPending;

    /**
     * Set when an OEM token send was requested during a running request.
     */
    public boolean isOemTokenPending;

    /**
     * Clearing isDeviceAddInProgress first is what lets the register calls below start a new
     * request instead of deferring again.
     */
    public final void processPendingRequest(Context context, DeviceAddResult result) {
        synchronized (DeviceAddManager.class) {
            try {
                Logger.verbose("Core_DeviceAddManager processPendingRequestIfRequired() : " + result);
                isDeviceAddInProgress = false;
                SdkConfig config = SdkConfig.getConfig();
                Intrinsics.checkNotNullExpressionValue(config, "SdkConfig.getConfig()");
                // Lazily creates the shared repository.
                ConfigRepository repository = AppHelper.repository;
                if (repository == null) {
                    synchronized (AppHelper.class) {
                        repository = AppHelper.repository;
                        if (repository == null) {
                            repository = new ConfigRepository(new RemoteRepository(new RequestHandler(1)), new LocalRepository(context, config), config);
                        }
                        AppHelper.repository = repository;
                    }
                }
                // The outcome is stored whether or not it succeeded; on failure nothing is
                // replayed and the pending flags stay set.
                repository.storeDeviceRegistrationState(result.isSuccess);
                if (result.isSuccess) {
                    SyncState tokenState = result.tokenState;
                    if (tokenState == null) {
                        // With no token state the method returns here, leaving all three pending
                        // flags as they were.
                        return;
                    }
                    // A pending token is resent only if the result says it was not already sent.
                    // Trace: OEM and FCM both pending and neither sent; the OEM call finds nothing
                    // in progress and submits a request, which sets isDeviceAddInProgress if
                    // accepted, so the FCM call then just sets isFcmTokenPending again for the
                    // next completion.
                    if (isOemTokenPending && !tokenState.isOemTokenSent) {
                        isOemTokenPending = false;
                        registerOemPushToken(context);
                    }
                    if (isFcmTokenPending && !tokenState.isFcmTokenSent) {
                        isFcmTokenPending = false;
                        registerFcmToken(context);
                    }
                    // The opt-out is replayed whenever it is pending, without checking the token
                    // state.
                    if (isGdprOptOutPending) {
                        isGdprOptOutPending = false;
                        registerGdprOptOut(context);
                    }
                }
            } catch (Exception e) {
                Logger.error("Core_DeviceAddManager processPendingRequestIfRequired() : ", e);
            }
        }
    }

    /**
     * The lock makes this check-and-defer atomic with respect to other register calls and
     * processPendingRequest.
     */
    public final void registerFcmToken(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (DeviceAddManager.class) {
            try {
                if (isDeviceAddInProgress) {
                    Logger.verbose("Core_DeviceAddManager registerFcmToken() : Device add in progress will send FCM token to server after current request completes.");
                    isFcmTokenPending = true;
                    return;
                }
                Logger.verbose("Core_DeviceAddManager registerFcmToken() : Initiating request for sending FCM token to server.");
                initiateDeviceAdd(context);
            } catch (Exception e) {
                Logger.error("Core_DeviceAddManager registerFcmToken() : ", e);
            }
        }
    }

    /**
     * Follows the same defer-or-start pattern as registerFcmToken.
     */
    public final void registerGdprOptOut(Context context) {
        synchronized (DeviceAddManager.class) {
            try {
                if (isDeviceAddInProgress) {
                    Logger.verbose("Core_DeviceAddManager registerGdprOptOut() : Device Add is in progress, will send gdpr opt-out after current request completes.");
                    isGdprOptOutPending = true;
                    return;
                }
                Logger.verbose("Core_DeviceAddManager registerGdprOptOut() : Initiating request to send GDPR opt out.");
                initiateDeviceAdd(context);
            } catch (Exception e) {
                Logger.error("Core_DeviceAddManager registerGdprOptOut() : ", e);
            }
        }
    }

    /**
     * Follows the same defer-or-start pattern as registerFcmToken.
     */
    public final void registerOemPushToken(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (DeviceAddManager.class) {
            try {
                if (isDeviceAddInProgress) {
                    Logger.verbose("Core_DeviceAddManager registerOemPushToken() : Device add is in progress will send token to server after current request is completed");
                    isOemTokenPending = true;
                    return;
                }
                Logger.verbose("Core_DeviceAddManager registerOemPushToken() : Initiating request for sending oem token to server.");
                initiateDeviceAdd(context);
            } catch (Exception e) {
                Logger.error("Core_DeviceAddManager registerOemPushToken() : ", e);
            }
        }
    }

    /**
     * A request starts only when the account status and the in-app feature status both report
     * enabled; otherwise control reaches the disabled log below.
     */
    public final void initiateDeviceAdd(Context context) {
        try {
            Logger.verbose("Core_DeviceAddManager initiateDeviceAdd() : Will initiate device add call.");
            if (AccountStatus.status.isEnabled) {
                SdkConfig config = SdkConfig.getConfig();
                Intrinsics.checkNotNullExpressionValue(config, "SdkConfig.getConfig()");
                if (AppHelper.getOrCreateInAppManager(context, config).getFeatureStatus().isEnabled) {
                    synchronized (DeviceAddManager.class) {
                        String message;
                        if (!isDeviceAddInProgress) {
                            Logger.verbose("Core_DeviceAddManager initiateDeviceAdd() : Initiating device add call");
                            SdkConfig currentConfig = SdkConfig.getConfig();
                            Intrinsics.checkNotNullExpressionValue(currentConfig, "SdkConfig.getConfig()");
                            // The stored registration state is reset to false before submitting;
                            // processPendingRequest later stores the real outcome.
                            AppHelper.getOrCreateInAppManager(context, currentConfig).storeDeviceRegistrationState(false);
                            // Lazily creates the shared task tracker.
                            EventTracker eventTracker = EventTracker.instance;
                            if (eventTracker == null) {
                                synchronized (EventTracker.class) {
                                    eventTracker = EventTracker.instance;
                                    if (eventTracker == null) {
                                        eventTracker = new EventTracker();
                                    }
                                    EventTracker.instance = eventTracker;
                                }
                            }
                            SdkConfig taskConfig = SdkConfig.getConfig();
                            Intrinsics.checkNotNullExpressionValue(taskConfig, "SdkConfig.getConfig()");
                            // The flag takes submit's return value, so if the tracker does not
                            // accept the task nothing counts as in progress and later register
                            // calls try again rather than defer.
                            this.isDeviceAddInProgress = eventTracker.submit(new DeviceAddTask(context, taskConfig));
                            StringBuilder sb = new StringBuilder();
                            sb.append("Core_DeviceAddManager initiateDeviceAdd() : Device add call initiated: ");
                            sb.append(isDeviceAddInProgress);
                            message = sb.toString();
                        } else {
                            message = "Core_DeviceAddManager initiateDeviceAdd() : Device Add is already in progress cannot schedule another one";
                        }
                        Logger.verbose(message);
                        // Returning here skips the disabled log, which is reached only when one of
                        // the status checks fails.
                        return;
                    }
                }
            }
            Logger.info("Core_DeviceAddManager initiateDeviceAdd() : App is disabled. Will not make device add call.");
        } catch (Exception e) {
            Logger.error("Core_DeviceAddManager initiateDeviceAdd() : ", e);
        }
    }
}
