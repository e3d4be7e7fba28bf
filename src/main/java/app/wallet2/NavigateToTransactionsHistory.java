/*
 * Callback that ignores its Unit argument and moves the wallet fragment to the transactions
 * history screen using only an action id, with no arguments.
 */
package app.wallet2;

import androidx.navigation.ActionOnlyNavDirections;

import app.util2.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.wallet.WalletGlobalFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTransactionsHistory extends Lambda implements Function1 {

    public final WalletGlobalFragment fragment;

    public NavigateToTransactionsHistory(WalletGlobalFragment walletGlobalFragment) {
        super(1);
        this.fragment = walletGlobalFragment;
    }

    @Override
    public final Object invoke(Object unit) {
        // The argument carries no data; the check only throws when null is passed.
        Intrinsics.checkNotNullParameter((Unit) unit, "it");

        WalletGlobalFragment walletGlobalFragment = this.fragment;
        // ActionOnlyNavDirections suits an action that needs no arguments, and its getArguments
        // returns an empty Bundle.
        ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_walletFragment_to_transactionsHistoryFragment);

        AppUtils.navigateFragment(walletGlobalFragment, actionOnlyNavDirections, null);
        return Unit.INSTANCE;
    }
}
