/*
 * Callable function reference to WalletViewModel.onSelectionChanged: invoking it with a card id
 * launches a coroutine in the view model's scope that runs a SelectionChangedAction for that id.
 * It then returns Unit at once, without waiting for that coroutine.
 */
package app.wallet;

import androidx.lifecycle.ViewModelKt;

import com.melvotra.shop.ui.wallet.mywallet.WalletViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectionChangedFunction extends FunctionReferenceImpl implements Function1 {
    public SelectionChangedFunction(Object viewModel) {
        // Arity 1, the bound receiver, the owner class, the name and the JVM signature describe
        // the reference; invoke casts the receiver back to WalletViewModel.
        super(1, viewModel, WalletViewModel.class, "onSelectionChanged", "onSelectionChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object arg) {
        String cardId = (String) arg;
        // A null id throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(cardId, "p0");
        WalletViewModel viewModel = (WalletViewModel) this.receiver;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new SelectionChangedAction(viewModel, cardId).run((Continuation) continuation));
        return Unit.INSTANCE;
    }
}
