/*
 * Shows a message string as a short toast from auth step seven. If the fragment currently has no
 * context, the message is silently dropped. A null message fails the not-null check and throws.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AuthStepSevenToastHandler extends Lambda implements Function1 {
    public final AuthStepSevenFragment authStepSevenFragment;

    public AuthStepSevenToastHandler(AuthStepSevenFragment authStepSevenFragment2) {
        super(1);
        this.authStepSevenFragment = authStepSevenFragment2;
    }

    public final Object invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = this.authStepSevenFragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
