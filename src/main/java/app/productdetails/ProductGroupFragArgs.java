/*
 * Holds the navigation arguments for the product group screen: product id, slug, deep-link flag
 * and the variant index to open. fromBundle reads them through the shared ArgsFactory, which uses
 * 0, the string "null", false and 0 for any key the bundle lacks, matching the no-argument
 * constructor. equals and hashCode cover all four fields.
 */
package app.productdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.account.FirebaseTokenListener;
import kotlin.jvm.internal.Intrinsics;

public final class ProductGroupFragArgs implements NavArgs {

    public static final ArgsFactory FACTORY = new ArgsFactory();
    public final boolean isDeepLink;
    public final long productId;

    public final String slug;
    public final int variantIndex;

    public static final class ArgsFactory {
        public final ProductGroupFragArgs create(Bundle bundle) {
            long id;
            // id is the only key read behind this helper check; the other keys are tested directly
            // with containsKey.
            if (FirebaseTokenListener.hasKeyWithClassLoader(bundle, "bundle", ProductGroupFragArgs.class, "id")) {
                id = bundle.getLong("id");
            } else {
                id = 0;
            }
            String slugKey = "slug";
            String slug = "null";
            if (bundle.containsKey(slugKey)) {
                slug = bundle.getString(slugKey);
            }
            boolean isDeepLink = false;
            String deepLinkKey = "isDeepLink";
            if (bundle.containsKey(deepLinkKey)) {
                isDeepLink = bundle.getBoolean(deepLinkKey);
            }
            // Any int the bundle holds is passed through unchanged, negative values included,
            // because this class does no range check.
            int variantIndex = 0;
            String variantIndexKey = "variantIndex";
            if (bundle.containsKey(variantIndexKey)) {
                variantIndex = bundle.getInt(variantIndexKey);
            }
            return new ProductGroupFragArgs(id, slug, isDeepLink, variantIndex);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductGroupFragArgs(id=");
        builder.append(productId);
        builder.append(", slug=");
        builder.append(slug);
        builder.append(", isDeepLink=");
        builder.append(this.isDeepLink);
        builder.append(", variantIndex=");
        // Prints the fields in constructor order, for example ProductGroupFragArgs(id=5,
        // slug=null, isDeepLink=true, variantIndex=2).
        return builder.append(this.variantIndex).append(')').toString();
    }

    public ProductGroupFragArgs(long productId, String slug, boolean isDeepLink, int variantIndex2) {
        this.productId = productId;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
        this.variantIndex = variantIndex2;
    }

    public static final ProductGroupFragArgs fromBundle(Bundle bundle) {
        return FACTORY.create(bundle);
    }

    public ProductGroupFragArgs() {
        this.productId = 0L;
        this.slug = "null";
        this.isDeepLink = false;
        this.variantIndex = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductGroupFragArgs)) {
            return false;
        }
        ProductGroupFragArgs productGroupFragArgs = (ProductGroupFragArgs) obj;
        // slug is compared with a null-safe equality, so two null slugs match.
        if (this.productId != productGroupFragArgs.productId || !Intrinsics.areEqual(this.slug, productGroupFragArgs.slug) || this.isDeepLink != productGroupFragArgs.isDeepLink || this.variantIndex != productGroupFragArgs.variantIndex) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String slug = this.slug;
        int result = ((((int) (productId ^ (productId >>> 32))) * 31) + (slug == null ? 0 : slug.hashCode())) * 31;
        boolean deepLink = this.isDeepLink;
        // Extends the same 31-based scheme with variantIndex last. For id 5, a null slug,
        // isDeepLink true and index 2 it gives ((5*31+0)*31+1)*31+2 = 148988.
        return ((result + (deepLink ? 1 : 0)) * 31) + this.variantIndex;
    }
}
