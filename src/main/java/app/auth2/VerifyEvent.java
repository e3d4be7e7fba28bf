/*
 * Defines six verification outcome events on an abstract base. Verified, Rejected and NeedsSetup
 * each carry the backend customer response and reject a null one at construction, while SignedIn,
 * Idle and Closed carry nothing and are exposed as shared instances.
 */
package app.auth2;

import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyEvent {

    /**
     * Stateless, so the one shared INSTANCE can serve every use.
     */
    public static final class SignedIn extends VerifyEvent {

        /**
         *  Singleton instance
         */
        public static final SignedIn INSTANCE = new SignedIn();
    }

    public static final class Verified extends VerifyEvent {

        /**
         *  Backend user data
         */
        public final VerifyCustomerResponse customer;

        public Verified(VerifyCustomerResponse userData) {
            // Throws at once on null, so a Verified event always holds a customer response.
            Intrinsics.checkNotNullParameter(userData, "userData");
            this.customer = userData;
        }
    }

    /**
     *  OTP verification failed
     *
     *  @param userData The backend user data
     */
    public static final class Rejected extends VerifyEvent {
        public final VerifyCustomerResponse customer;

        public Rejected(VerifyCustomerResponse userData) {
            // Same non-null rule as Verified; even the failure case carries the customer data.
            Intrinsics.checkNotNullParameter(userData, "userData");
            this.customer = userData;
        }
    }

    /**
     *  OTP verified but onboarding incomplete
     *
     *  @param userData The backend user data
     */
    public static final class NeedsSetup extends VerifyEvent {

        /**
         *  Backend user data
         */
        public final VerifyCustomerResponse customer;

        public NeedsSetup(VerifyCustomerResponse userData) {
            // Same check again, so setup can rely on a non-null customer.
            Intrinsics.checkNotNullParameter(userData, "userData");
            this.customer = userData;
        }
    }

    /**
     *  Reset verification state
     */
    public static final class Idle extends VerifyEvent {
        /**
         *  Singleton instance
         */
        public static final Idle INSTANCE = new Idle();
    }

    // Screen dismissed
    public static final class Closed extends VerifyEvent {
        /**
         * Stateless like SignedIn and Idle, so INSTANCE can be reused rather than building new
         * objects.
         */
        public static final Closed INSTANCE = new Closed();
    }
}
