package app.invoice;

/**
 * The object that generatedComponent returns must implement this, or the cast in onAttach throws.
 */
public interface DialogInjector {

    void injectDialog();
}
