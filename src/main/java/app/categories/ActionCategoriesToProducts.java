/*
 * Describes one navigation action that carries two category ids, a banner entity id and two slugs
 * in the shape the AndroidX Navigation component consumes. A caller builds an instance, and the
 * navigation controller reads getActionId to pick the destination and getArguments to fill the
 * argument bundle. Instances are immutable values, so equals and hashCode take all five fields
 * into account.
 */
package app.categories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCategoriesToProducts implements NavDirections {
    public final long l1CategoryId;
    public final long l2CategoryId;
    public final long bannerEntityId;
    public final String slugL1;
    public final String slugL2;

    /**
     * With no arguments every id is 0, and both slugs are the four-letter string "null" rather
     * than a null reference.
     */
    public ActionCategoriesToProducts() {
        this(0L, 0L, 0L, "null", "null");
    }

    public ActionCategoriesToProducts(long l1CategoryId, long l2CategoryId, long bannerEntityId, String slugL1, String slugL2) {
        this.l1CategoryId = l1CategoryId;
        this.l2CategoryId = l2CategoryId;
        this.bannerEntityId = bannerEntityId;
        this.slugL1 = slugL1;
        this.slugL2 = slugL2;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, and its keys must match the argument names the
        // destination reads back.
        Bundle result = new Bundle();
        result.putLong("l1CategoryId", l1CategoryId);
        result.putLong("l2CategoryId", l2CategoryId);
        result.putLong("bannerEntityId", bannerEntityId);
        result.putString("slugL1", slugL1);
        result.putString("slugL2", slugL2);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_categoriesFragment_to_productsFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionCategoriesToProducts)) return false;
        ActionCategoriesToProducts that = (ActionCategoriesToProducts) other;
        if (l1CategoryId != that.l1CategoryId) return false;
        if (l2CategoryId != that.l2CategoryId) return false;
        if (bannerEntityId != that.bannerEntityId) return false;
        // Intrinsics.areEqual treats two null slugs as equal and otherwise defers to
        // String.equals.
        if (!Intrinsics.areEqual(slugL1, that.slugL1)) return false;
        if (!Intrinsics.areEqual(slugL2, that.slugL2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all five fields with factor 31 in int arithmetic, so overflow wraps around.
        // Example: ids 1, 2 and 3 with null slugs give 1, then 33, 1026, 31806 and finally 985986.
        int h = Long.hashCode(l1CategoryId);
        h = 31 * h + Long.hashCode(l2CategoryId);
        h = 31 * h + Long.hashCode(bannerEntityId);
        h = 31 * h + (slugL1 == null ? 0 : slugL1.hashCode());
        h = 31 * h + (slugL2 == null ? 0 : slugL2.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "ActionCategoriesFragmentToProductsFragment(l1CategoryId=" + l1CategoryId
                + ", l2CategoryId=" + l2CategoryId
                + ", bannerEntityId=" + bannerEntityId
                + ", slugL1=" + slugL1
                + ", slugL2=" + slugL2
                + ')';
    }
}
