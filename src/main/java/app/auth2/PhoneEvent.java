/*
 * Defines phone-entry events: a submitted number with its country code, plus stateless Dismiss and
 * Retry signals shared through their INSTANCE fields.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PhoneEvent {

    public static final class PhoneEntered extends PhoneEvent {

        public final String phoneNumber;
        public final String countryCode;

        public PhoneEntered(String phoneNumber, String countryCode) {
            // The number must be non-null, while countryCode is stored unchecked and may be null.
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
            this.countryCode = countryCode;
        }
    }

    public static final class Dismiss extends PhoneEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Retry extends PhoneEvent {
        public static final Retry INSTANCE = new Retry();
    }
}
