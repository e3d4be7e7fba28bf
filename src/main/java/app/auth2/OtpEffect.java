package app.auth2;

// OTP screen UI actions
public abstract class OtpEffect {

    /**
     *  Signals that the OTP verification UI must be dismissed.
     */
    public static final class Dismiss extends OtpEffect {

        /**
         *  Singleton instance of the Dismiss effect.
         */
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
