package app.promo;

/**
 * Implemented by the generated component to inject the fragment.
 */
public interface Injectable {

    /**
     * Performs the component injection for implementers.
     */
    void inject();
}
