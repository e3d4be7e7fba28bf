/*
 * Passes a keep-alive manager and result callback to ChunkCallbackBase and adds no behaviour of
 * its own.
 */
package app.inapp.core;

import core.tasks.ResultCallback2;

public final class KeepAliveTaskImpl extends ChunkCallbackBase {

  public KeepAliveTaskImpl(KeepAliveManager keepAliveManager, ResultCallback2 callback) {
    super(keepAliveManager, callback);
  }
}
