/*
 * Shows a message string as a short toast from auth step eight. If the fragment has no context,
 * the message is dropped without error. A null message throws from the not-null check.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import com.melvotra.shop.auth.view.AuthStepEightFragment;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AuthStepEightToastHandler extends Lambda implements Function1 {
    public final AuthStepEightFragment authStepEightFragment;

    public AuthStepEightToastHandler(AuthStepEightFragment authStepEightFragment2) {
        super(1);
        this.authStepEightFragment = authStepEightFragment2;
    }

    public final Object invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = this.authStepEightFragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
