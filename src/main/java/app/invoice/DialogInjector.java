package app.invoice;

/**
 * The object that get2 returns must implement this, or the cast in onAttach throws.
 */
public interface DialogInjector {

    void injectDialog();
}
