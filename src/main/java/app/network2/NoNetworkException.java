/*
 * IOException whose message is always the localized no-network string, looked up from the app
 * context on each getMessage call.
 */
package app.network2;

import com.melvotra.shop.App;
import com.melvotra.shop.R;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NoNetworkException extends IOException {
    @Override // java.lang.Throwable
    public final String getMessage() {
        String string = App.Companion.getContext().getString(R.string.no_network_available);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_network_available)");
        return string;
    }
}
