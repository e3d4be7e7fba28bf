/*
 * Suspended state for ReferralCountSyncUseCase.execute. It stores the value the call resumed with
 * and the state label, and invokeSuspend calls execute again with itself so execution continues
 * from the saved label.
 */
package app.referral.program;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melvotra.shop.referral.program.LoadReferralCountUseCase", f = "LoadReferralProgramCountUseCase.kt", l = {18}, m = "execute")
public final class LoadReferralCountContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ReferralCountSyncUseCase useCase;
    public ReferralCountSyncUseCase previousUseCase;

    public LoadReferralCountContinuation(ReferralCountSyncUseCase useCase, Continuation<? super LoadReferralCountContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resumption, so execute treats this object as its
        // existing continuation instead of a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
