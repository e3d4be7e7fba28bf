/*
 * Callback interface with one method that takes the variant-details fragment.
 */
package app.productdetails;

public interface VariantSelectionCallback {
    void onVariantSelected(ProductVariantDetailsFragment productVariantDetailsFragment);
}
