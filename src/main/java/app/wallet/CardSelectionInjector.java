/*
 * Injection entry point that takes a CardSelectionActivity.
 */
package app.wallet;

import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;

public interface CardSelectionInjector {
    void inject(CardSelectionActivity activity);
}
