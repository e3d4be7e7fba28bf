/*
 * Value holder for a variant pick: the group it came from, the chosen product, a position, and
 * whether a variant click produced it. equals and hashCode use all four fields, so two models are
 * equal exactly when every field matches. A null group equals only another null group.
 */
package app.variants;

import common.BundleStringHelper;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;

import kotlin.jvm.internal.Intrinsics;

public final class VariantSelectedModel {

    /**
     * May be null, and equals, hashCode and toString each handle that case.
     */
    public final ProductGroup originalProductGroup;

    /**
     * Checked for non-null in the constructor, which lets hashCode call variantChosen.hashCode()
     * directly.
     */
    public final Product variantChosen;

    public final int position;

    public final boolean isVariantClicked;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VariantSelectedModel(originalProductGroup=");
        sb.append(this.originalProductGroup);
        sb.append(", variantChosen=");
        sb.append(this.variantChosen);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", isVariantClicked=");
        // The helper receives the builder, the flag and ')' and returns the finished string.
        return BundleStringHelper.appendAndClose(sb, this.isVariantClicked, ')');
    }

    public VariantSelectedModel(ProductGroup originalProductGroup, Product variantChosen, int position, boolean isVariantClicked) {
        Intrinsics.checkNotNullParameter(variantChosen, "variantChosen");
        this.originalProductGroup = originalProductGroup;
        this.variantChosen = variantChosen;
        this.position = position;
        this.isVariantClicked = isVariantClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VariantSelectedModel)) {
            return false;
        }

        // Each field is compared in declaration order, and the method returns false at the first
        // one that differs.
        VariantSelectedModel that = (VariantSelectedModel) other;
        if (!Intrinsics.areEqual(this.originalProductGroup, that.originalProductGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantChosen, that.variantChosen)) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        if (this.isVariantClicked != that.isVariantClicked) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.originalProductGroup == null ? 0 : this.originalProductGroup.hashCode();
        int hashCode2 = this.variantChosen.hashCode();
        // Fields are combined with the multiplier 31 in the order group, variant, position, flag.
        // For example, a null group (0), variant hash 1, position 2 and a true flag give ((1 + 0)
        // * 31 + 2) * 31 + 1 = 1024.
        return (this.isVariantClicked ? 1 : 0) + ((((hashCode2 + (hashCode * 31)) * 31) + this.position) * 31);
    }
}
