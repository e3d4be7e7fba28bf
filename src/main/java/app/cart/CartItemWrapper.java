/*
 * One row of the cart list: a type code plus a product or a header, both nullable here, with value
 * equality that the adapter's diffing relies on. The adapter expects a header when the type's
 * ordinal is 0 and a product for the other ordinals, and throws at bind time if it is missing.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;
import app.startup.ModeCodes;

import com.melvotra.shop.data.Product;

public final class CartItemWrapper {
    public final CartItemHeader header;
    public final Product product;
    public final int type;

    public CartItemWrapper(Product product, int type, CartItemHeader cartItemHeader) {
        ModeCodes.checkCode(type, "type");
        this.product = product;
        this.type = type;
        this.header = cartItemHeader;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItemWrapper)) {
            return false;
        }
        CartItemWrapper cartItemWrapper = (CartItemWrapper) obj;
        return Intrinsics.areEqual(this.product, cartItemWrapper.product) && this.type == cartItemWrapper.type && Intrinsics.areEqual(this.header, cartItemWrapper.header);
    }

    public final int hashCode() {
        int hashCode;
        Product product = this.product;
        int product2 = (product == null ? 0 : product.hashCode()) * 31;
        int i = this.type;
        // The type enters the hash through its ordinal; for example, no product, ordinal 2 and no
        // header give (0*31+2)*31+0 = 62.
        int a = product2 + ModeCodes.ordinal(i);
        CartItemHeader cartItemHeader = this.header;
        if (cartItemHeader != null) {
            hashCode = cartItemHeader.hashCode();
        } else {
            hashCode = 0;
        }
        return (a * 31) + hashCode;
    }

    public final String toString() {
        StringBuilder f = new StringBuilder("CartItemWrapper(product=");
        f.append(this.product);
        f.append(", type=");
        // Prints the type by its name rather than as the raw int.
        f.append(ModeCodes.nameOf(this.type));
        f.append(", header=");
        f.append(this.header);
        f.append(')');
        return f.toString();
    }
}
