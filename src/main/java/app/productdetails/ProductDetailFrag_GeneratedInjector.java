package app.productdetails;

/**
 * Implemented by the component that generatedComponent() returns. The cast in onAttach relies on it.
 */
public interface ProductDetailFrag_GeneratedInjector {
    void injectProductDetailFrag();
}
