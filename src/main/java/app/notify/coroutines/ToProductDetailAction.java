/*
 * Navigation action from the notify products list to the product detail screen, carrying a product
 * id, a slug and a deep-link flag. getArguments writes these into a new Bundle under the keys id,
 * slug and isDeepLink. The action id comes from the generated R resources. equals and hashCode
 * cover all three fields.
 */
package app.notify.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToProductDetailAction implements NavDirections {
    public final long id;
    public final String slug;
    public final boolean isDeepLink;

    public ToProductDetailAction() {
        // Defaults are id 0, slug set to the string "null" rather than a null reference, and not a
        // deep link.
        this(0L, "null", false);
    }

    public ToProductDetailAction(long id, String slug, boolean isDeepLink) {
        this.id = id;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
    }

    @Override
    public final int getActionId() {
        return R.id.action_notifyProductsListFragment_to_productDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        // A null slug is allowed; putString stores the null under the key.
        bundle.putString("slug", slug);
        bundle.putBoolean("isDeepLink", isDeepLink);
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionNotifyProductsListFragmentToProductDetailFragment(id=" + id + ", slug=" + slug + ", isDeepLink=" + isDeepLink + ')';
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier over all three fields, where a null slug adds 0 and true adds 1.
        // Example: id 5, slug null and false give (5*31+0)*31+0 = 4805.
        int hash = Long.hashCode(id);
        hash = hash * 31 + (slug == null ? 0 : slug.hashCode());
        return hash * 31 + (isDeepLink ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToProductDetailAction)) {
            return false;
        } else {
            ToProductDetailAction that = (ToProductDetailAction) other;
            if (id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(slug, that.slug)) {
                return false;
            } else {
                return isDeepLink == that.isDeepLink;
            }
        }
    }

}
