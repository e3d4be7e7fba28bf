package payment.gateway;

/** Possible payment gateway environments. */
public enum Environment2 {
    /** Live environment. */
    LIVE,
    /** Test environment. */
    TEST
}
