/*
 * Coroutine exception handler that reports any uncaught failure by showing a short try-again toast
 * from the fragment. The exception itself is neither logged nor inspected.
 */
package app.prescription;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.R;
import com.melvotra.shop.prescription.PrescriptionFragment;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.util.ViewUtils;

public final class ShowErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PrescriptionFragment fragment;

    public ShowErrorHandler(PrescriptionFragment fragment) {
        // Registering under CoroutineExceptionHandler.Key lets coroutines find this handler in
        // their context.
        super(CoroutineExceptionHandler.Key);
        this.fragment = fragment;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // requireContext throws IllegalStateException if the fragment is detached when the failure
        // arrives, so the handler itself can fail at that point.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String string = this.fragment.getString(R.string.try_again);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.try_again)");
        ViewUtils.showToast(requireContext, string, Toast.LENGTH_SHORT);
    }
}
