/*
 * One-argument callback that takes an AddCartArgs and navigates the wallet fragment to the
 * add-card destination, wrapping the value in an AddCardAction.
 */
package app.wallet2;

import app.util2.AppUtils;
import com.melvotra.shop.ui.addcard.models.AddCartArgs;
import com.melvotra.shop.wallet.WalletGlobalFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToAddCard extends Lambda implements Function1 {

    public final WalletGlobalFragment fragment;

    public NavigateToAddCard(WalletGlobalFragment walletGlobalFragment) {
        super(1);
        this.fragment = walletGlobalFragment;
    }

    @Override
    public final Object invoke(Object args) {
        AddCartArgs addCardArgs = (AddCartArgs) args;
        // A null argument is skipped, since AddCardAction would reject it; the callback then does
        // nothing.
        if (addCardArgs != null) {
            AppUtils.navigateFragment(this.fragment, new AddCardAction(addCardArgs), null);
        }
        return Unit.INSTANCE;
    }
}
