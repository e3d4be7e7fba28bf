/*
 * Immutable value object for one product line on an invoice. Names, prices, quantities and weight
 * are held as Strings, so no arithmetic or rounding happens here, alongside a weight flag and an
 * optional ProductImage. equals and hashCode cover all nine fields, so two instances holding the
 * same values are interchangeable. toString lists each field in declaration order.
 */
package app.invoice;

import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.data.ProductImage;

public final class BilledProduct {

    public final String productName;
    /**
     * Prices and quantities are compared as text, so "1.0" and "1.00" count as different values.
     */
    public final String productPrice;
    public final String totalProductsPrice;
    public final String productQuantity;
    /**
     * Stored separately from productWeight, which still takes part in equality and hashing
     * whatever this flag says.
     */
    public final boolean hasProductWeight;
    public final String productWeight;
    /**
     * The only field that hashCode treats as possibly null.
     */
    public final ProductImage productImage;
    public final String returnedProductQuantity;
    public final String totalReturnedProductPrice;

    public BilledProduct(
            final String productName,
            final String productPrice,
            final String totalProductsPrice,
            final String productQuantity,
            final boolean hasProductWeight,
            final String productWeight,
            final ProductImage productImage,
            final String returnedProductQuantity,
            final String totalReturnedProductPrice
    ) {
        this.productName = productName;
        this.productPrice = productPrice;
        this.totalProductsPrice = totalProductsPrice;
        this.productQuantity = productQuantity;
        this.hasProductWeight = hasProductWeight;
        this.productWeight = productWeight;
        this.productImage = productImage;
        this.returnedProductQuantity = returnedProductQuantity;
        this.totalReturnedProductPrice = totalReturnedProductPrice;
    }

    @Override
    public boolean equals(final Object other) {
        // Fields are checked in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) return true;
        if (!(other instanceof BilledProduct)) return false;
        final BilledProduct otherModel = (BilledProduct) other;
        if (!Intrinsics.areEqual(productName, otherModel.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(productPrice, otherModel.productPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalProductsPrice, otherModel.totalProductsPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(productQuantity, otherModel.productQuantity)) {
            return false;
        }
        // Primitive flag, compared directly rather than through areEqual.
        if (hasProductWeight != otherModel.hasProductWeight) {
            return false;
        }
        if (!Intrinsics.areEqual(productWeight, otherModel.productWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(productImage, otherModel.productImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnedProductQuantity, otherModel.returnedProductQuantity)) {
            return false;
        }
        return Intrinsics.areEqual(totalReturnedProductPrice, otherModel.totalReturnedProductPrice);
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals uses with a multiplier of 31, so equal objects
        // give equal hashes. Every String field must be non-null here; only productImage is
        // null-checked.
        int hash = productName.hashCode();
        hash = hash * 31 + productPrice.hashCode();
        hash = hash * 31 + totalProductsPrice.hashCode();
        hash = hash * 31 + productQuantity.hashCode();
        // The flag adds 1 or 0. Four more multiply-by-31 steps follow, so two products that differ
        // only in this flag have hashes that differ by 31^4 = 923521, with int wraparound.
        hash = hash * 31 + (hasProductWeight ? 1 : 0);
        hash = hash * 31 + (productWeight.hashCode());
        // An absent image adds 0, matching equals, where two null images count as equal.
        hash = hash * 31 + (productImage == null ? 0 : productImage.hashCode());
        hash = hash * 31 + returnedProductQuantity.hashCode();
        hash = hash * 31 + totalReturnedProductPrice.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // Produces BilledProduct(productName=..., ..., totalReturnedProductPrice=...), with no
        // separator after the last field.
        final StringBuilder b = new StringBuilder();
        b.append("BilledProduct(");
        b.append("productName=").append(productName).append(", ");
        b.append("productPrice=").append(productPrice).append(", ");
        b.append("totalProductsPrice=").append(totalProductsPrice).append(", ");
        b.append("productQuantity=").append(productQuantity).append(", ");
        b.append("hasProductWeight=").append(hasProductWeight).append(", ");
        b.append("productWeight=").append(productWeight).append(", ");
        b.append("productImage=").append(productImage).append(", ");
        b.append("returnedProductQuantity=").append(returnedProductQuantity).append(", ");
        b.append("totalReturnedProductPrice=").append(totalReturnedProductPrice);
        b.append(')');
        return b.toString();
    }
}
