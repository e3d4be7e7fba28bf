/*
 * Keeps the suspended state of ReferralProgramStateUseCase.buildProgramState. Its fields hold the
 * partly built referral values across a suspension point, and invokeSuspend re-enters
 * buildProgramState with this object so the work can continue from the saved label.
 */
package app.referral.program;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.melvotra.shop.referral.program.LoadReferralProgramUseCase", f = "LoadReferralProgramUseCase.kt", l = {81}, m = "createUiModel")
public final class CreateReferralUiModelContinuation extends ContinuationImpl {

    // Value the suspended call resumed with, stored before re-entry so buildProgramState can read
    // it.
    public Object result;
    // State number of the suspended call; its sign bit is used as a resume flag.
    public int label;
    public final ReferralProgramStateUseCase useCase;
    public String referralCode;
    public String shareLinkBaseUrl;
    public String shareLinkShortUrl;
    public String currencySymbol;
    public String referralBonus;
    public String title;
    public String body;
    public String shareText;
    public boolean increaseAmount;
    public int total;
    public int required;
    public ArrayList thresholds;
    public ReferralProgramUiModel.ReferralStatus referralStatus;

    public CreateReferralUiModelContinuation(ReferralProgramStateUseCase useCase, Continuation<? super CreateReferralUiModelContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resumption with this continuation rather
        // than a fresh call; Kotlin's state-machine convention checks that bit before reading the
        // label.
        this.label |= Integer.MIN_VALUE;
        return ReferralProgramStateUseCase.buildProgramState(this.useCase, null, this);
    }
}
