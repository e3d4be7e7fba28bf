/*
 * IOException whose message depends on which constructor built it. The no-argument form returns
 * the localized no-internet string, looked up from the app context on each getMessage call. The
 * String form returns the text that was passed in.
 */
package app.network2;

import com.melvotra.shop.App;
import com.melvotra.shop.R;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetException extends IOException {
    // 0: localized default message, otherwise the message passed in.
    public final int mode;

    public NoInternetException() {
        super();
        this.mode = 0;
    }

    public NoInternetException(String s) {
        super(s);
        this.mode = 1;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        switch (this.mode) {
            case 0: {
                String string = App.Companion.getContext().getString(R.string.no_internet_available);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.no_internet_available)");
                return string;
            }
            default:
                // Mode 1, set by the String constructor, returns the stored message as given.
                return super.getMessage();
        }
    }
}
