package app.account2;

import android.content.Context;

import app.shop.support.Utils;
import com.melvotra.shop.account.AccountFragment;
import gm.n_2;
import rm.l_2;
import app.core.i_2;
import app.core.k_2;

public final class CallNumberAction extends k_2 implements l_2 {
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String number=(String)o;
        i_2.e(number, "number");
        Utils utils = Utils.instance;
        // requireContext throws if the fragment is not attached. The number is passed on
        // unchanged.
        Context context = fragment.requireContext();
        i_2.d(context, "requireContext()");
        utils.dialNumber(context, number);
        return n_2.a;


    }

    public CallNumberAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
