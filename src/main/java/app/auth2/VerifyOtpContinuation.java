/*
 * Holds the resumable state of the view model's verifyOtp suspend call: the value it resumes with,
 * a step label and two saved fields. On resumption, invokeSuspend records the result, marks the
 * label and re-enters verifyOtp with this object as its continuation.
 */
package app.auth2;

import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.vm.AuthStepThreeViewModel;
import kotlin.coroutines.Continuation;
import coroutine.ContinuationFrame;
import coroutine.SuspendDebugInfo;

// ===== Continuation Wrapper =====
@SuspendDebugInfo(c = "com.melvotra.shop.auth.vm.AuthStepThreeViewModel", f = "AuthStepThreeViewModel.kt", l = {146}, m = "verifyOtp")
public final class VerifyOtpContinuation extends ContinuationFrame {

    public Object result;
    public int label;

    public VerifyCustomerResponse customerResponse;
    public AuthStepThreeViewModel viewModel;
    public final AuthStepThreeViewModel model;

    public VerifyOtpContinuation(AuthStepThreeViewModel model, Continuation<? super VerifyOtpContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low 31 bits untouched; for example, label 1 becomes
        // 0x80000001.
        this.label |= 0x80000000;
        return AuthStepThreeViewModel.verifyOtp(model, null, null, this);
    }
}
