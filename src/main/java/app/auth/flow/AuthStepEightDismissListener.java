package app.auth.flow;

import android.content.DialogInterface;

import com.melvotra.shop.auth.view.AuthStepEightFragment;

/**
 * On dismiss, passes the listener the boolean currently held in attachToken. It is read at dismiss
 * time, so a click handler that sets it just before dismissing is seen.
 */
public final class AuthStepEightDismissListener implements DialogInterface.OnDismissListener {
    public final rm.l_2 listener;
    public final sm.w_2 attachToken;

    public AuthStepEightDismissListener(rm.l_2 listener2, sm.w_2 attachToken2) {
        this.listener = listener2;
        this.attachToken = attachToken2;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        rm.l_2 $listener = this.listener;
        sm.w_2 $attachToken = this.attachToken;
        int i = AuthStepEightFragment.defaultIndex;
        sm.i_2.e($listener, "$listener");
        sm.i_2.e($attachToken, "$attachToken");
        $listener.invoke(Boolean.valueOf($attachToken.a));
    }
}
