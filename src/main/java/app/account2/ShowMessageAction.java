/*
 * Navigates the account fragment to a destination id: invoke accepts any Number, narrows it with
 * intValue and passes it to AppUtils.navigateTo, returning Unit.
 */
package app.account2;

import app.util2.AppUtils;
import com.melvotra.shop.account.AccountFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShowMessageAction extends Lambda implements Function1 {
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // A non-Number argument throws ClassCastException.
        int destinationId = ((Number)o).intValue();
        AppUtils.navigateTo(fragment, destinationId, null, null, 14);
        return Unit.INSTANCE;
    }

    public ShowMessageAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
