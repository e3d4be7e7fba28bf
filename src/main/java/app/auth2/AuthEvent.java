package app.auth2;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each subclass either carries data or is a stateless singleton. Compare singletons with
 * instanceof or ==.
 */
public abstract class AuthEvent {

    /**
     *  Social login that succeeded.
     *
     *  @param customer The verified customer response.
     *
     *  @param provider The social authentication provider used.
     */
    public static final class SocialLoginSuccess extends AuthEvent {
        public final VerifyCustomerResponse customer;
        public final SocialProvider provider;

        /**
         * Neither customer nor provider is checked, so both fields may be null.
         */
        public SocialLoginSuccess(VerifyCustomerResponse customer, SocialProvider provider) {
            this.customer = customer;
            this.provider = provider;
        }
    }

    /**
     *  Social login that needs further steps.
     *
     *  @param customer The customer response.
     *
     *  @param provider The social authentication provider used.
     */
    public static final class SocialLoginRequired extends AuthEvent {
        public final VerifyCustomerResponse customer;
        public final SocialProvider provider;

        /**
         * Same fields as SocialLoginSuccess. The subclass alone tells the two outcomes apart.
         */
        public SocialLoginRequired(VerifyCustomerResponse customer, SocialProvider provider) {
            this.customer = customer;
            this.provider = provider;
        }
    }

    /**
     * {@code PhoneSubmitted}
     *
     * Emitted when the user submits a phone number for authentication.
     *
     * @param phoneNumber
     *        The phone number entered by the user.
     *
     * @param countryCode
     *        The selected country code.
     */
    public static final class PhoneSubmitted extends AuthEvent {
        public final String phoneNumber;
        public final String countryCode;

        public PhoneSubmitted(String phoneNumber, String countryCode) {
            // Only the phone number is checked; countryCode may be null.
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
            this.countryCode = countryCode;
        }
    }

    /**
     * User tapped Skip
     */
    public static final class Skip extends AuthEvent {
        /**
         * Carries no data, so one shared instance serves every skip.
         */
        public static final Skip INSTANCE = new Skip();
    }

    // User navigated back
    public static final class Back extends AuthEvent {
        public static final Back INSTANCE = new Back();
    }
}
