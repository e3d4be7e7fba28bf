/*
 * Immutable navigation action to the product collection destination, carrying a numeric id and a
 * slug that getArguments writes under the keys "id" and "slug".
 */
package app.categories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToProductCollectionFragment implements NavDirections {
    public final long id;
    public final String slug;

    public ActionToProductCollectionFragment() {
        // The default slug is the literal text "null", not a null reference, and the default id is
        // 0.
        this(0L, "null");
    }

    public ActionToProductCollectionFragment(long id, String slug) {
        this.id = id;
        this.slug = slug;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", id);
        result.putString("slug", slug);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_productCollectionFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToProductCollectionFragment)) return false;
        ActionToProductCollectionFragment that = (ActionToProductCollectionFragment) other;
        if (id != that.id) return false;
        // Intrinsics.areEqual lets two null slugs compare equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(slug, that.slug)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 7 with a null slug hashes to 31 * 7 + 0 = 217, since a null slug contributes
        // 0.
        int h = Long.hashCode(id);
        h = 31 * h + (slug == null ? 0 : slug.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "ActionToProductCollectionFragment(id=" + id + ", slug=" + slug + ')';
    }
}
