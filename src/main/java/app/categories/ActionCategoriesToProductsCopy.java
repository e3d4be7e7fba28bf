/*
 * Describes the same navigation action as ActionCategoriesToProducts, with the same five fields,
 * bundle keys and action id, as an immutable value that NavDirections consumers read through
 * getActionId and getArguments. equals checks for its own class, so an instance never equals an
 * ActionCategoriesToProducts that holds identical values, even though the two hash codes match.
 */
package app.categories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCategoriesToProductsCopy implements NavDirections {
    public final long l1CategoryId;
    public final long l2CategoryId;
    public final long bannerEntityId;
    public final String slugL1;
    public final String slugL2;

    /**
     * Defaults are zero for each id and the literal string "null" for both slugs, not null
     * references.
     */
    public ActionCategoriesToProductsCopy() {
        this(0L, 0L, 0L, "null", "null");
    }

    public ActionCategoriesToProductsCopy(long l1CategoryId, long l2CategoryId, long bannerEntityId, String slugL1, String slugL2) {
        this.l1CategoryId = l1CategoryId;
        this.l2CategoryId = l2CategoryId;
        this.bannerEntityId = bannerEntityId;
        this.slugL1 = slugL1;
        this.slugL2 = slugL2;
    }

    @Override
    public final Bundle getArguments() {
        // Each call returns a fresh Bundle, with the three ids stored as longs and the slugs as
        // strings, null slugs included.
        Bundle result = new Bundle();
        result.putLong("l1CategoryId", this.l1CategoryId);
        result.putLong("l2CategoryId", this.l2CategoryId);
        result.putLong("bannerEntityId", this.bannerEntityId);
        result.putString("slugL1", this.slugL1);
        result.putString("slugL2", this.slugL2);
        return result;
    }

    // Implement the abstract method getActionId() to return the correct action id.
    @Override
    public final int getActionId() {
        return R.id.action_categoriesFragment_to_productsFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionCategoriesToProductsCopy)) {
            return false;
        } else {
            ActionCategoriesToProductsCopy that = (ActionCategoriesToProductsCopy)o;
            if (this.l1CategoryId != that.l1CategoryId) {
                return false;
            } else if (this.l2CategoryId != that.l2CategoryId) {
                return false;
            } else if (this.bannerEntityId != that.bannerEntityId) {
                return false;
            } else if (!Intrinsics.areEqual(this.slugL1, that.slugL1)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.slugL2, that.slugL2);
            }
        }
    }

    @Override
    public final int hashCode() {
        int l1Hash = Long.hashCode(this.l1CategoryId);
        int l2Hash = Long.hashCode(this.l2CategoryId);
        int bannerHash = Long.hashCode(this.bannerEntityId);
        int slugL1Hash = (this.slugL1 == null) ? 0 : this.slugL1.hashCode();
        int slugL2Hash = (this.slugL2 == null) ? 0 : this.slugL2.hashCode();
        // The nested expression expands to the same 31-based fold used in
        // ActionCategoriesToProducts, so equal field values hash alike. For example, ids 1, 2 and
        // 3 with null slugs give 985986, and int overflow wraps.
        return (((l1Hash * 31 + l2Hash) * 31 + bannerHash) * 31 + slugL1Hash) * 31 + slugL2Hash;
    }

    @Override
    public final String toString() {
        return "ActionCategoriesFragmentToProductsFragment(l1CategoryId=" + l1CategoryId + ", l2CategoryId=" + l2CategoryId + ", bannerEntityId=" + bannerEntityId + ", slugL1=" + slugL1 + ", slugL2=" + slugL2 + ')';
    }
}
