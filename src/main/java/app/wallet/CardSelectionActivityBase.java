/*
 * Base for the card selection screen: its constructor registers an ActivityContextListener so that
 * inject runs when a Context becomes available, and the injected flag makes injection happen only
 * once.
 */
package app.wallet;

import app.ui.base.LoaderActivity;

import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;

public abstract class CardSelectionActivityBase extends LoaderActivity {
    public boolean injected;

    public CardSelectionActivityBase() {
        injected = false;

        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;

            ((CardSelectionInjector) generatedComponent()).inject((CardSelectionActivity) this);
        }
    }
}
