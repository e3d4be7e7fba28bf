/*
 * Injection entry point that the generated component implements to supply an AddCardFragment's
 * dependencies.
 */
package app.addcard;

import com.melvotra.shop.ui.addcard.AddCardFragment;

public interface AddCardInjector {
    void inject(AddCardFragment addCardFragment);
}
