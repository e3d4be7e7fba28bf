/*
 * Makes one keep-alive call to the bound remote service and hands the caller's callback to a
 * KeepAliveCallback so the outcome can reach it. A RemoteException is logged here instead of being
 * thrown further.
 */
package app.inapp.core;

import android.os.RemoteException;

import core.inject.RemoteService;
import core.inject.Task2;
import core.tasks.ResultCallback2;

/**
 * Sends a keep-alive request to the remote service.
 */

public final class KeepAliveTask extends Task2 {
  public final ResultCallback2 callback;
  public final KeepAliveManager keepAliveManager;

  @Override
  public final void keepAlive() {
    boolean isDebug = false;

    try {
      if (isDebug) {
        throw new RemoteException();
      }

      KeepAliveManager keepAliveManager = this.keepAliveManager;

      // Assumes the manager's service connection already holds a RemoteService; otherwise the cast
      // fails.
      RemoteService remoteService = (RemoteService) keepAliveManager.serviceConnection.service;

      remoteService.
              keepAlive(keepAliveManager.packageName, KeepAliveManager.defaultOptions(), new KeepAliveCallback(this.keepAliveManager, this.callback));
    } catch (RemoteException e) {
      // On this path the callback is never handed on, so this method reports nothing to it.
      KeepAliveManager.logger.error(e, "keepAlive");
    }
  }

  public KeepAliveTask(KeepAliveManager keepAliveManager, ResultCallback2 taskSource, ResultCallback2 callback) {
    super(taskSource);
    this.keepAliveManager = keepAliveManager;
    this.callback = callback;
  }
}
