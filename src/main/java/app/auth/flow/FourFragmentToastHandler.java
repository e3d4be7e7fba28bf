/*
 * Callback that shows each string it receives as a short toast, using the step-four fragment's
 * context. When the fragment returns no context, nothing is shown and no error is raised. It
 * returns Unit so it can stand in as a one-argument Kotlin function.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import app.util.ViewUtils;

import com.melvotra.shop.auth.view.AuthStepFourFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FourFragmentToastHandler extends Lambda implements Function1 {
    public final AuthStepFourFragment fragment;

    public FourFragmentToastHandler(AuthStepFourFragment authStepFourFragment) {
        super(1);
        this.fragment = authStepFourFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null message fails here instead of reaching the toast.
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
