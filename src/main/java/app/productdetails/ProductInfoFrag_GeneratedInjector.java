package app.productdetails;

/**
 * Implemented by the component that generatedComponent() returns. The cast in onAttach relies on it.
 */
public interface ProductInfoFrag_GeneratedInjector {
    void injectProductInfoFrag();
}
