package app.auth.flow;

import android.content.DialogInterface;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;

public final class AuthStepSevenDismissListener implements DialogInterface.OnDismissListener {
    public final rm.l_2 listener;
    public final sm.w_2 attachToken;

    public AuthStepSevenDismissListener(rm.l_2 listener2, sm.w_2 attachToken2) {
        this.listener = listener2;
        this.attachToken = attachToken2;
    }

    /**
     * On dismiss, passes the listener the boolean in attachToken as it stands. The step-seven
     * click handlers set it true or false right before dismissing.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        rm.l_2 $listener = this.listener;
        sm.w_2 $attachToken = this.attachToken;
        int i = AuthStepSevenFragment.defaultIndex;
        sm.i_2.e($listener, "$listener");
        sm.i_2.e($attachToken, "$attachToken");
        $listener.invoke(Boolean.valueOf($attachToken.a));
    }
}
