// Providers taken out of ServiceModule because nothing calls them: copies of bindings the graph makes
// elsewhere, typed with classes the app holds under other names or not at all.
// Kept here as they stood; this file is not compiled (see README, files left out of the build).
package app.di;

import app.payment.presentation.AddCardPresenter;
import app.userauth.UserAuthService;

    /**
     * The presenter gets the card-saving API together with the shared Dispatchers.getIO().
     */
    public static AddCardPresenter provideAddCardPresenter(domain.UseCaseModule databaseModule, SaveCardApi saveCardApi) {
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(saveCardApi, "addCardRepository");
        return new AddCardPresenter(saveCardApi, Dispatchers.getIO());
    }

    public static UserAuthService provideUserAuthService(network.ServiceModule module, Retrofit retrofit) {
        Objects.requireNonNull(module);
        return (UserAuthService) retrofit.create(UserAuthService.class);
    }

