/*
 * Entry point that the fragment's generated component is cast to so it can inject a
 * WalletGlobalFragment on attach.
 */
package app.wallet2;

import com.melvotra.shop.wallet.WalletGlobalFragment;

public interface WalletFragmentInjector {
    void inject(WalletGlobalFragment walletGlobalFragment);
}
