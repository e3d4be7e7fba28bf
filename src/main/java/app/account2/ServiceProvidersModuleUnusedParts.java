// Provider taken out of ServiceProvidersModule because nothing calls it: a cart manager built from
// classes the app does not hold (CartManager, CartItemMapper, CartItemFormatter).
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.account2;

import app.shared.helpers.AppHelper;
import app.auth.ActionParser;
import app.cart.CartManager;
import app.formatting.CartItemFormatter;
import app.mapping.CartItemMapper;

import java.util.Objects;

final class ServiceProvidersModuleUnusedParts {

    public static CartManager provideCartManager(app.shared.helpers.AppHelper cartDatabase) {
        // cartDatabase is only null-checked. Every call builds a CartManager with its own new
        // mapper, parser and formatter.
        Objects.requireNonNull(cartDatabase);
        return new CartManager(new CartItemMapper(), new app.auth.ActionParser(), new CartItemFormatter());
    }
}
