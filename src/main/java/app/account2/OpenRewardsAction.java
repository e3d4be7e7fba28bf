package app.account2;

import app.util2.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.account.AccountFragment;
import gm.n_2;
import rm.l_2;
import app.core.i_2;
import app.core.k_2;

public final class OpenRewardsAction extends k_2 implements l_2 {
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object o) {

        n_2 unit=(n_2) o;
        i_2.e(unit, "it");
        // The argument only needs to be non-null. Navigation always goes from the account screen
        // to rewards.
        AppUtils.navigateFragment(fragment, new androidx.navigation.a_2(R.id.action_accountFragment_to_rewardsFragment), null);
        return n_2.a;
    }

    public OpenRewardsAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


}
