/*
 * Builds the warning shown to a restricted user. execute returns null unless remote config enables
 * greylisting and UserStore reports the user as restricted. Otherwise it returns a WarningUiState
 * with an icon, a title and a description taken from ResourceProvider. A span inside the
 * description launches GetWarningCoroutine in this class's own coroutine scope when clicked. The
 * scope and the shared flow are built in the constructor from the given dispatcher.
 */
package app.warning2;

import android.text.SpannableString;

import com.melvotra.shop.R;

import consent.ConsentType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.shop.support.ClickableLinkSpan;
import app.shop.support.RemoteConfigManager2;
import app.usecase.UseCase;
import app.warning.WarningUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * UseCase to calculate warning UI based on current state
 */
public final class GetWarningUseCase extends UseCase<WarningParams, WarningUiState> {
    public final UserStore userCache;
    public final RemoteConfigManager2 remoteConfigs;
    public final ResourceProvider resourceHandler;
    public final CoroutineScope warningFlow;
    public final MutableSharedFlow<ConsentType> warningState;
    public final MutableSharedFlow<ConsentType> warningStateRef;

    public GetWarningUseCase(UserStore userCache,
                             RemoteConfigManager2 remoteConfigs, ResourceProvider resourceHandler, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(remoteConfigs, "remoteConfigs");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.userCache = userCache;
        this.remoteConfigs = remoteConfigs;
        this.resourceHandler = resourceHandler;
        // The scope runs on the given dispatcher. Click handlers launch into it, not into the
        // coroutine that ran execute.
        this.warningFlow = CoroutineScopeKt.CoroutineScope(dispatcher);
        // The flow has no replay and no buffer, with SUSPEND. An emit waits until every subscriber
        // has received the value, and a value emitted while there are no subscribers is dropped.
        this.warningState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The same object as warningState, not a copy.
        this.warningStateRef = this.warningState;
    }

    @Override
    public Object execute(WarningParams parameters, Continuation continuation) {
        WarningUiState state = null;
        // Both conditions must hold. The greylisting check comes first, so isRestricted is only
        // asked when the feature is on.
        if ((this.remoteConfigs.isUserGreylistingEnabled() && userCache.isRestricted() ? 1 : 0) != 0) {
            String title = resourceHandler.getString(R.string.suspicious_activity_detected);
            String description = resourceHandler.getString(R.string.suspicious_activity_account_restricted);
            // The character range of the clickable part comes from integer resources. setSpan
            // throws if start or end lies outside the description.
            int start = resourceHandler.getInteger(R.integer.suspicious_activity_clickspan_start);
            int end = resourceHandler.getInteger(R.integer.suspicious_activity_clickspan_end);
            Intrinsics.checkNotNullParameter(description, "<this>");
            SpannableString description2 = new SpannableString(description);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            description2.setSpan(new ClickableLinkSpan(() -> {
                // Each click launches a fresh coroutine in warningFlow with the default start
                // mode, and the click handler returns at once.
                BuildersKt.launch(this.warningFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new GetWarningCoroutine(scope, this).doResume((Continuation) cont));
                return Unit.INSTANCE;
            }), start, end, 33);
            state = new WarningUiState(R.drawable.ic_referral_suspicious, title, description2,
                    parameters.styleLarge);
        }
        // The Continuation is never used. The result is returned directly, and it is null when no
        // warning applies.
        return state;
    }
}
