/*
 * Dialog dismiss listener for auth step seven that hands the current value of a shared boolean
 * holder to a one-argument callback. Kind 0 of DialogClickListener sets such a holder to false
 * before dismissing, and kind 0 of MultiActionClickListener sets it to true. When the same holder
 * is passed here, the value they wrote is the one delivered.
 */
package app.auth.flow;

import android.content.DialogInterface;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class AuthStepSevenDismissListener implements DialogInterface.OnDismissListener {
    public final Function1 listener;
    public final Ref.BooleanRef attachToken;

    public AuthStepSevenDismissListener(Function1 listener2, Ref.BooleanRef attachToken2) {
        this.listener = listener2;
        this.attachToken = attachToken2;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        Function1 $listener = this.listener;
        Ref.BooleanRef $attachToken = this.attachToken;
        int i = AuthStepSevenFragment.defaultIndex;
        Intrinsics.checkNotNullParameter($listener, "$listener");
        Intrinsics.checkNotNullParameter($attachToken, "$attachToken");
        $listener.invoke(Boolean.valueOf($attachToken.element));
    }
}
