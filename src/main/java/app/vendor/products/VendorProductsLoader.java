/*
 * Hook that the vendor fragment base calls on its first attach.
 */
package app.vendor.products;

public interface VendorProductsLoader {
	void loadProducts();
}
