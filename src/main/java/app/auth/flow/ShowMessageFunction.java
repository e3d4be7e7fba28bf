/*
 * Shows a short toast with a given string through an AuthStepOneFragment's context, packaged as a
 * one-argument Kotlin function object.
 */
package app.auth.flow;

import android.widget.Toast;
import android.content.Context;

import com.melvotra.shop.auth.view.AuthStepOneFragment;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageFunction extends Lambda implements Function1 {
    public final AuthStepOneFragment fragment;

    public ShowMessageFunction(AuthStepOneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        // The untyped invoke casts its argument to String, delegates to the typed invoke, then
        // returns Unit as Function1 requires.
        String it = (String) object;
        this.invoke(it);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // getContext returns null while the fragment is not attached, and in that case the message
        // is dropped instead of shown.
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        }

    }
}
