package app.productdetails;

/**
 * Implemented by the component that c() returns. The cast in onAttach relies on it.
 */
public interface ProductVariantFrag_GeneratedInjector {
    void injectProductVariantFrag(ProductVariantDetailsFragment productVariantDetailsFragment);
}
