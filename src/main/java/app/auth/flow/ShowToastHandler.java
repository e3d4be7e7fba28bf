/*
 * Shows a given message as a short toast for the auth step-two fragment, and returns Unit so it
 * can be used as a one-argument callback.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import com.melvotra.shop.auth.view.AuthStepTwoFragment;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowToastHandler extends Lambda implements Function1 {
    public final AuthStepTwoFragment fragment;

    public ShowToastHandler(AuthStepTwoFragment authStepTwoFragment) {
        super(1);
        this.fragment = authStepTwoFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // A fragment with no context, such as one detached from its activity, drops the message
        // without showing anything.
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
