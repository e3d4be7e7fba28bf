package app.prescription;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.melvotra.shop.R;
import com.melvotra.shop.prescription.PrescriptionFragment;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Turns an uncaught coroutine failure into a try-again message. The exception itself is neither
 * shown nor logged.
 */
public final class ShowErrorHandler extends km.a_2 implements CoroutineExceptionHandler {
    public final PrescriptionFragment fragment;

    public ShowErrorHandler(PrescriptionFragment fragment) {
        super(CoroutineExceptionHandler.a_2.a);
        this.fragment = fragment;
    }

    @Override
    public final void handleException(km.f_2 context, Throwable exception) {
        // requireContext throws if the fragment is detached when a failure arrives.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String string = this.fragment.getString(R.string.try_again);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.try_again)");
        n9.e_2.I(requireContext, string, 0);
    }
}
