/*
 * Contract that the fragment's generated component is cast to before injection.
 */
package app.invoice;

public interface InvoiceFragmentInjector {

    void injectFragment();
}
