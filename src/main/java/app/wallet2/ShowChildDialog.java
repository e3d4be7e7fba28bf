/*
 * Callback that takes a WarningUiState and shows a WarningSheet for it in the wallet fragment's
 * child fragment manager.
 */
package app.wallet2;

import androidx.fragment.app.FragmentManager;

import app.warning.WarningSheet;
import app.warning.WarningUiState;
import com.melvotra.shop.wallet.WalletGlobalFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowChildDialog extends Lambda implements Function1 {

    public final WalletGlobalFragment fragment;

    public ShowChildDialog(WalletGlobalFragment walletGlobalFragment) {
        super(1);
        this.fragment = walletGlobalFragment;
    }

    @Override
    public final Object invoke(Object it) {
        WarningUiState warningUiState = (WarningUiState) it;
        // A null state throws here before any sheet is built.
        Intrinsics.checkNotNullParameter(warningUiState, "it");

        WarningSheet.Companion companion = WarningSheet.Companion;

        // Using the child manager ties the sheet to this fragment, so it goes away with the
        // fragment rather than staying with the activity.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

        companion.show(childFragmentManager, warningUiState);
        return Unit.INSTANCE;
    }
}
