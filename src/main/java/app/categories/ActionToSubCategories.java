/*
 * Immutable navigation action to the sub-categories destination that carries only the l0CategoryId
 * value.
 */
package app.categories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

public final class ActionToSubCategories implements NavDirections {

    public final long l0CategoryId;

    public ActionToSubCategories() {
        // Without an argument the id defaults to 0.
        this(0L);
    }

    public ActionToSubCategories(long l0CategoryId) {
        this.l0CategoryId = l0CategoryId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // SubCategoriesFragmentArgs.Factory looks for this same key, so the id written here is the
        // one that class reads back.
        result.putLong("l0CategoryId", l0CategoryId);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_subCategories;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToSubCategories)) {
            return false;
        }
        ActionToSubCategories that = (ActionToSubCategories) other;
        return l0CategoryId == that.l0CategoryId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits together, so an id of 5 hashes to 5.
        return Long.hashCode(l0CategoryId);
    }

    @Override
    public final String toString() {
        return "ActionToSubCategories(l0CategoryId=" + l0CategoryId + ')';
    }
}
