/*
 * Shows a message string as a short toast from the forgot-password verification screen. The
 * fragment's context is looked up at call time, and when there is none the message is dropped
 * without error. A null message throws from the not-null check before the context is read.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import com.melvotra.shop.auth.view.ForgotPasswordVerificationFragment;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ForgotPasswordToastHandler extends Lambda implements Function1 {
    public final ForgotPasswordVerificationFragment forgotPasswordVerificationFragment;

    public ForgotPasswordToastHandler(ForgotPasswordVerificationFragment forgotPasswordVerificationFragment2) {
        super(1);
        this.forgotPasswordVerificationFragment = forgotPasswordVerificationFragment2;
    }

    public final Object invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = this.forgotPasswordVerificationFragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
