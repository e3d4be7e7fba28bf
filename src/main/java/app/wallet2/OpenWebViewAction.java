/*
 * Callback that takes a ConsentType and opens WebViewActivity for it. It builds the Intent through
 * the activity's companion factory, using the wallet fragment's context.
 */
package app.wallet2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.ui.common.WebViewActivity;
import com.melvotra.shop.wallet.WalletGlobalFragment;
import consent.ConsentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWebViewAction extends Lambda implements Function1 {

    public final WalletGlobalFragment fragment;

    public OpenWebViewAction(WalletGlobalFragment walletGlobalFragment) {
        super(1);
        this.fragment = walletGlobalFragment;
    }

    @Override
    public final Object invoke(Object it) {
        ConsentType consentType = (ConsentType) it;
        Intrinsics.checkNotNullParameter(consentType, "it");

        Fragment walletGlobalFragment = this.fragment;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // requireContext throws IllegalStateException when the fragment has no context, so this
        // must run while the fragment is attached.
        Context requireContext = walletGlobalFragment.requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        // Fragment.startActivity launches the Intent through the fragment's host.
        walletGlobalFragment.startActivity(companion.createIntent(requireContext, consentType));
        return Unit.INSTANCE;
    }
}
