/*
 * Shows the web page for a consent type: invoke takes a ConsentType, builds an intent for
 * WebViewActivity with its companion's createIntent and the fragment's context, and starts it from
 * the fragment, returning Unit.
 */
package app.account2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.account.AccountFragment;
import com.melvotra.shop.ui.common.WebViewActivity;
import consent.ConsentType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenWebViewAction extends Lambda implements Function1 {
    public final AccountFragment fragment;

    @Override
    public final Object invoke(Object o) {


        ConsentType consentType=(ConsentType)o;
        Intrinsics.checkNotNullParameter(consentType, "it");
        Fragment host = fragment;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // requireContext throws when the fragment is detached, and Fragment.startActivity also
        // needs an attached host, so invoke must run while the fragment is attached.
        Context context = host.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        host.startActivity(companion.createIntent(context, consentType));
        return Unit.INSTANCE;




    }

    public OpenWebViewAction(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
