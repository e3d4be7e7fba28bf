package app.auth2;

public abstract class ResendEvent {

    /**
     * Carries no data, so the single INSTANCE stands for every resend request.
     */
    public static final class Requested extends ResendEvent {

        /**
         *  Singleton instance
         */
        public static final Requested INSTANCE = new Requested();
    }
}
