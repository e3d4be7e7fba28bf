/*
 * Shows each String it receives as a short toast, using the context of the auth step three
 * fragment it holds.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import app.util.ViewUtils;

import com.melvotra.shop.auth.view.AuthStepThreeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AuthStepThreeShowToast extends Lambda implements Function1 {
    public final AuthStepThreeFragment fragment;

    public AuthStepThreeShowToast(AuthStepThreeFragment f) {   super(1);
        this.fragment = f; }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        // A null message throws before any UI work.
        Intrinsics.checkNotNullParameter(it, "it");
        // getContext can be null when the fragment is not attached. The message is then dropped,
        // and Unit is still returned.
        Context context = fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
