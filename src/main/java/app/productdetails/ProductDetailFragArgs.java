/*
 * Holds the navigation arguments for the product detail screen: a product id, a slug and a
 * deep-link flag. fromBundle reads them through the shared ArgsFactory, which falls back to a
 * default for each key the bundle lacks. equals, hashCode and toString cover all three fields, so
 * instances with equal values can stand in for each other as map keys.
 */
package app.productdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.account.FirebaseTokenListener;
import common.BundleStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailFragArgs implements NavArgs {

    public static final ArgsFactory FACTORY = new ArgsFactory();
    public final boolean isDeepLink;
    public final long productId;

    public final String slug;

    public static final class ArgsFactory {
        public final ProductDetailFragArgs create(Bundle bundle) {
            long id;
            // The id is read only when this helper check passes; otherwise it stays 0, the same as
            // in the no-argument constructor.
            if (FirebaseTokenListener.hasKeyWithClassLoader(bundle, "bundle", ProductDetailFragArgs.class, "id")) {
                id = bundle.getLong("id");
            } else {
                id = 0;
            }
            String deepLinkKey = "isDeepLink";
            String slugKey = "slug";
            // The default is the four-letter string "null", not a null reference; a slug key
            // stored with a null value still yields null.
            String slug = "null";
            if (bundle.containsKey(slugKey)) {
                slug = bundle.getString(slugKey);
            }
            boolean isDeepLink = false;
            if (bundle.containsKey(deepLinkKey)) {
                isDeepLink = bundle.getBoolean(deepLinkKey);
            }
            return new ProductDetailFragArgs(id, slug, isDeepLink);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductDetailFragArgs(id=");
        builder.append(productId);
        builder.append(", slug=");
        builder.append(slug);
        builder.append(", isDeepLink=");
        return BundleStringHelper.appendAndClose(builder, this.isDeepLink, ')');
    }

    public ProductDetailFragArgs(long productId, String slug, boolean isDeepLink) {
        this.productId = productId;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
    }

    public static final ProductDetailFragArgs fromBundle(Bundle bundle) {
        return FACTORY.create(bundle);
    }

    public ProductDetailFragArgs() {
        this.productId = 0L;
        this.slug = "null";
        this.isDeepLink = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailFragArgs)) {
            return false;
        }
        ProductDetailFragArgs productDetailFragArgs = (ProductDetailFragArgs) obj;
        if (this.productId != productDetailFragArgs.productId || !Intrinsics.areEqual(this.slug, productDetailFragArgs.slug) || this.isDeepLink != productDetailFragArgs.isDeepLink) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String slug = this.slug;
        // Folds the long id into an int by xor-ing its two halves, then combines the fields with
        // the factor 31. For id 5, a null slug and isDeepLink true this gives (5*31+0)*31+1 =
        // 4806.
        int result = ((((int) (productId ^ (productId >>> 32))) * 31) + (slug == null ? 0 : slug.hashCode())) * 31;
        boolean deepLink = this.isDeepLink;
        return result + (deepLink ? 1 : 0);
    }
}
