package app.account2;

import app.util2.AppUtils;
import com.melvotra.shop.account.AccountFragment;
import gm.n_2;
import rm.l_2;
import app.core.k_2;

public final class ShowMessageAction extends k_2 implements l_2 {
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number, and its int value is the navigation destination id.
        int destinationId = ((Number)o).intValue();
        AppUtils.navigateTo(fragment, destinationId, null, null, 14);
        return n_2.a;
    }

    public ShowMessageAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
