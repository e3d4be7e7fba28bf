/*
 * Navigation directions from the search screen to product detail, carrying a product id, a slug
 * and a deep-link flag. getArguments writes them under the keys id, slug and isDeepLink, and
 * equals, hashCode and toString all use the same three values.
 */
package app.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchToProductDetailAction implements NavDirections {
    public final long productId;

    public final String slug;

    public final boolean isDeepLink;

    public SearchToProductDetailAction(long id, String slug, boolean isDeepLink) {
        this.productId = id;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
    }

    public SearchToProductDetailAction() {
        this.productId = 0L;
        // The default slug is the four-letter string "null", not a null reference.
        this.slug = "null";
        this.isDeepLink = false;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", this.productId);
        result.putString("slug", this.slug);
        result.putBoolean("isDeepLink", this.isDeepLink);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_searchFragment_to_productDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchToProductDetailAction)) {
            return false;
        }
        SearchToProductDetailAction that = (SearchToProductDetailAction) object;
        if (productId != that.productId) {
            return false;
        }
        // areEqual treats two null slugs as equal, matching the null handling in hashCode.
        if (!Intrinsics.areEqual(slug, that.slug)) {
            return false;
        }
        return isDeepLink == that.isDeepLink;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int: for id 0x100000005 the high word 1 XOR the low word 5
        // gives 4; each later field is mixed in with the multiplier 31.
        int result = (int) (productId ^ (productId >>> 32));
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (isDeepLink ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionSearchFragmentToProductDetailFragment("
                + "id=" + productId
                + ", slug=" + slug
                + ", isDeepLink=" + isDeepLink
                + ")";
    }
}
