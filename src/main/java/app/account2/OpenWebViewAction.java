package app.account2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.account.AccountFragment;
import com.melvotra.shop.ui.common.WebViewActivity;
import consent.ConsentType;
import gm.n_2;
import rm.l_2;
import app.core.i_2;
import app.core.k_2;

public final class OpenWebViewAction extends k_2 implements l_2 {
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object o) {


        ConsentType consentType=(ConsentType)o;
        i_2.e(consentType, "it");
        Fragment host = fragment;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // requireContext throws when the fragment is detached. The consent type alone selects the
        // intent built by newIntent.
        Context context = host.requireContext();
        i_2.d(context, "requireContext()");
        host.startActivity(companion.newIntent(context, consentType));
        return n_2.a;




    }

    public OpenWebViewAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
