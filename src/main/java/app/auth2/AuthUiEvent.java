package app.auth2;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.data.Country;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthUiEvent {

    /**
     *  Indicates that the list of countries has been loaded.
     *
     *  @param countries The list of available countries.
     *
     *  @param selected The currently selected country.
     */
    public static final class CountriesLoaded extends AuthUiEvent {

        public final List<Country> countries;

        public final Country selected;

        public CountriesLoaded(List<Country> countries, Country selected) {
            // countries must not be null. selected is unchecked and may be null.
            Intrinsics.checkNotNullParameter(countries, "countries");
            // The list is kept by reference, so later changes by the caller show through this
            // event.
            this.countries = countries;
            this.selected = selected;
        }
    }

    /**
     *  Triggered when a social authentication provider is selected
     *  by the user.
     *
     *  @param socialProvider The selected social provider.
     */
    public static final class SocialProviderSelected extends AuthUiEvent {

        public final SocialProvider provider;

        /**
         * The field is named provider, while the constructor parameter is socialProvider.
         */
        public SocialProviderSelected(SocialProvider socialProvider) {
            Intrinsics.checkNotNullParameter(socialProvider, "socialProvider");
            this.provider = socialProvider;
        }
    }

    /**
     *  Indicates that an existing user account has been identified.
     *
     *  @param customer The customer response.
     */
    public static final class ExistingUser extends AuthUiEvent {

        public final VerifyCustomerResponse customer;

        public ExistingUser(VerifyCustomerResponse customer) {
            // ExistingUser, NewUser and OtpVerified all accept a null customer. Only the subclass
            // separates the three cases.
            this.customer = customer;
        }
    }

    /**
     *  Indicates that the user is new.
     *
     *  @param customer The customer response.
     */
    public static final class NewUser extends AuthUiEvent {

        public final VerifyCustomerResponse customer;

        public NewUser(VerifyCustomerResponse customer) {
            this.customer = customer;
        }
    }

    /**
     *  Indicates that the one-time password was verified.
     *
     *  @param customer The customer response.
     */
    public static final class OtpVerified extends AuthUiEvent {

        public final VerifyCustomerResponse customer;

        public OtpVerified(VerifyCustomerResponse customer) {
            this.customer = customer;
        }
    }

    // User navigated back
    public static final class Back extends AuthUiEvent {
        /**
         * A separate type from AuthEvent.Back. An instanceof check on one does not match the
         * other.
         */
        public static final Back INSTANCE = new Back();
    }
}
