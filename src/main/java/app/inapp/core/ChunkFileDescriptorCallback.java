/*
 * Handles the chunk file descriptor callback: it registers the inherited callback with the
 * keep-alive manager's store, logs, then hands the descriptor from the first bundle to that
 * callback; the second bundle is not read.
 */
package app.inapp.core;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.callback.ResultCallback2;

public final class ChunkFileDescriptorCallback extends ChunkCallbackBase {
    public ChunkFileDescriptorCallback(KeepAliveManager keepAliveManager, ResultCallback2 resultCallback2) {
        super(keepAliveManager, resultCallback2);
    }

    @Override
    public final void onChunkFileDescriptor(Bundle bundle, Bundle bundle2) {
        this.keepAliveManager.store.register(callback);
        KeepAliveManager.logger.debug("onGetChunkFileDescriptor");
        // Bundle.getParcelable returns null when the key is absent, and that null is passed on to
        // the callback unchanged.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");
        callback.onDescriptorReady(parcelFileDescriptor);
    }
}
