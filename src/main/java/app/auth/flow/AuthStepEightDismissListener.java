/*
 * Dialog dismiss listener that forwards the value of a shared boolean holder to a one-argument
 * callback. The value is read when the dialog closes, not when the listener is built. Whatever a
 * click handler stored into the holder before that point is what the callback receives.
 */
package app.auth.flow;

import android.content.DialogInterface;

import com.melvotra.shop.auth.view.AuthStepEightFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class AuthStepEightDismissListener implements DialogInterface.OnDismissListener {
    public final Function1 listener;
    public final Ref.BooleanRef attachToken;

    public AuthStepEightDismissListener(Function1 listener2, Ref.BooleanRef attachToken2) {
        this.listener = listener2;
        this.attachToken = attachToken2;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        Function1 $listener = this.listener;
        Ref.BooleanRef $attachToken = this.attachToken;
        int i = AuthStepEightFragment.defaultIndex;
        Intrinsics.checkNotNullParameter($listener, "$listener");
        Intrinsics.checkNotNullParameter($attachToken, "$attachToken");
        $listener.invoke(Boolean.valueOf($attachToken.element));
    }
}
