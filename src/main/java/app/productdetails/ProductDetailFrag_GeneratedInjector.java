package app.productdetails;

/**
 * Implemented by the component that c() returns. The cast in onAttach relies on it.
 */
public interface ProductDetailFrag_GeneratedInjector {
    void injectProductDetailFrag();
}
