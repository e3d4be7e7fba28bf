/*
 * Coroutine body run against the host view model: when the user is logged in and a WebEngage
 * authentication is pending, it consumes that pending state, sends the cached user with the
 * selected location to the event logger, and marks the authentication completed. create builds a
 * fresh copy bound to a new continuation, and invoke runs that copy straight through with Unit.
 * The body has no suspending calls, so it never suspends.
 */
package app.host;

import app.inapp.core.ShopHelper;
import app.util2.AppUtils;

import com.melvotra.shop.data.User;
import com.melvotra.shop.main.HostActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.melvotra.shop.main.HostActivityViewModel$checkForWebEngageReLogin$1", f = "HostActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReLoginCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose login flag, WebEngage auth state, user cache and event logger the body
    // reads and updates.
    public final HostActivityViewModel viewModel;

    public ReLoginCheckCoroutine(HostActivityViewModel hostActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hostActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReLoginCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on each invocation, so every run uses the continuation passed in
        // here rather than the one given at construction.
        ReLoginCheckCoroutine coroutine = (ReLoginCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HostActivityViewModel hostActivityViewModel;
        // The resume value goes to AppUtils.throwOnFailure before any state is touched.
        AppUtils.throwOnFailure(obj);
        HostActivityViewModel hostActivityViewModel2 = this.viewModel;
        // Both conditions must hold; if either is false nothing changes, so the pending state
        // stays until the user is logged in.
        if (hostActivityViewModel2.loginStatus.isFlagSet() && hostActivityViewModel2.webEngageAuth.isPending()) {
            // Consumed before the logger call, so the pending state is already cleared even when
            // the user lookup finds nothing.
            hostActivityViewModel2.webEngageAuth.consume();
            User value = hostActivityViewModel2.inMemoryCache.getUserStore().getUser();
            // With no cached user the logger is skipped, but the flow still reaches markCompleted
            // below.
            if (value != null) {
                hostActivityViewModel = hostActivityViewModel2;
                hostActivityViewModel2.eventLogger.setUserLocation(value, ShopHelper.getSelectedLocation());
            } else {
                hostActivityViewModel = hostActivityViewModel2;
            }
            // Runs on both paths, so the check completes whether or not a user was available.
            hostActivityViewModel.webEngageAuth.markCompleted();
        }
        return Unit.INSTANCE;
    }
}
