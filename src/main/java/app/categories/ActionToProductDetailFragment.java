/*
 * Immutable navigation action to the product detail destination, bundling a product id, a slug and
 * the isDeepLink boolean for the NavDirections consumer.
 */
package app.categories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToProductDetailFragment implements NavDirections {
    public final long id;
    public final String slug;
    public final boolean isDeepLink;

    public ActionToProductDetailFragment() {
        // The defaults are id 0, the slug as the literal string "null", and isDeepLink false.
        this(0L, "null", false);
    }

    public ActionToProductDetailFragment(long id, String slug, boolean isDeepLink) {
        this.id = id;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", id);
        result.putString("slug", slug);
        // The flag is stored with putBoolean, so the receiving side has to read it as a boolean
        // under the same key.
        result.putBoolean("isDeepLink", isDeepLink);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_productDetailFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToProductDetailFragment)) return false;
        ActionToProductDetailFragment that = (ActionToProductDetailFragment) other;
        if (id != that.id) return false;
        if (!Intrinsics.areEqual(slug, that.slug)) return false;
        // All three fields count, so the same product reached with and without isDeepLink set
        // gives two unequal actions.
        if (isDeepLink != that.isDeepLink) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Long.hashCode(id);
        h = 31 * h + (slug == null ? 0 : slug.hashCode());
        // A boolean contributes 1 or 0. For example, id 1, a null slug and isDeepLink true give 1,
        // then 31, then 962.
        h = 31 * h + (isDeepLink ? 1 : 0);
        return h;
    }

    @Override
    public final String toString() {
        return "ActionToProductDetailFragment(id=" + id + ", slug=" + slug + ", isDeepLink=" + isDeepLink + ')';
    }
}
