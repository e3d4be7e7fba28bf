/*
 * Immutable navigation action to the product group destination, carrying an id, a slug, the
 * isDeepLink flag and an int variant index. getActionId names the destination and getArguments
 * packs the four values under their field names. equals and hashCode cover every field, so two
 * instances match only when all four agree.
 */
package app.categories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToProductGroupFragment implements NavDirections {
    public final long id;
    public final String slug;
    public final boolean isDeepLink;
    public final int variantIndex;

    /**
     * With no arguments, isDeepLink is false and variantIndex is 0.
     */
    public ActionToProductGroupFragment() {
        // "null" is used as the default value for String
        this(0L, "null", false, 0);
    }

    public ActionToProductGroupFragment(long id, String slug, boolean isDeepLink, int variantIndex) {
        this.id = id;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
        this.variantIndex = variantIndex;
    }

    /**
     * Method to return the arguments as a Bundle.
     */
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("id", id);
        result.putString("slug", slug);
        result.putBoolean("isDeepLink", isDeepLink);
        // variantIndex is stored with putInt, not putLong, so the receiver has to read it as an
        // int.
        result.putInt("variantIndex", variantIndex);
        return result;
    }

    /**
     * Returns the action ID.
     */
    @Override
    public final int getActionId() {
        return R.id.action_to_productGroupFrag;
    }

    /**
     * Check if two ActionToProductGroupFragment objects are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ActionToProductGroupFragment))
            return false;

        ActionToProductGroupFragment that = (ActionToProductGroupFragment) other;

        if (id != that.id)
            return false;
        if (!Intrinsics.areEqual(slug, that.slug))
            return false;
        if (isDeepLink != that.isDeepLink)
            return false;
        // The int index is compared last and is reached only after the id, slug and flag already
        // match.
        return variantIndex == that.variantIndex;
    }

    /**
     * Returns hash code.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        int slugHash = (slug != null) ? slug.hashCode() : 0;
        result = 31 * result + slugHash;
        // For boolean, add 1 if true, else 0.
        result = 31 * result + (isDeepLink ? 1 : 0);
        // The int index is added as it is, with no separate hash step. Example: id 2, a null slug,
        // flag false and index 3 give 2, then 62, 1922 and 59585.
        result = 31 * result + variantIndex;
        return result;
    }

    /**
     * Returns a string representation.
     */
    @Override
    public final String toString() {
        // The label printed here is ActionToProductGroupFrag, which is shorter than the class
        // name.
        return "ActionToProductGroupFrag(id=" + id +
                ", slug=" + slug +
                ", isDeepLink=" + isDeepLink +
                ", variantIndex=" + variantIndex +
                ')';
    }
}
