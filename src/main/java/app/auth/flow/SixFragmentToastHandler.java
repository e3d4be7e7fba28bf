/*
 * Shows each message it receives as a short toast through the step-six fragment's context. When
 * the fragment returns no context, the message is dropped without error. It returns Unit so it can
 * be used as a one-argument Kotlin function.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import app.util.ViewUtils;

import com.melvotra.shop.auth.view.AuthStepSixFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SixFragmentToastHandler extends Lambda implements Function1 {
    public final AuthStepSixFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        // A null message fails here instead of reaching the toast.
        Intrinsics.checkNotNullParameter(message, "message");
        Context context = fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }

    public SixFragmentToastHandler(AuthStepSixFragment authStepSixFragment) {
        super(1);
        this.fragment = authStepSixFragment;
    }
}
