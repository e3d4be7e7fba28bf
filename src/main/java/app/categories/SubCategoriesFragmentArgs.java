/*
 * Holds the navigation arguments of the sub-categories screen: one category id rebuilt from a
 * Bundle through the shared static Factory. fromBundle delegates to that Factory, and equals and
 * hashCode depend only on the id.
 */
package app.categories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.account.FirebaseTokenListener;

public final class SubCategoriesFragmentArgs implements NavArgs {

    public static final Factory factory = new Factory();
    public final long categoryId;

    public SubCategoriesFragmentArgs() {
        this.categoryId = 0L;
    }

    public SubCategoriesFragmentArgs(long l0CategoryId) {
        this.categoryId = l0CategoryId;
    }

    public static final SubCategoriesFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubCategoriesFragmentArgs)) return false;
        SubCategoriesFragmentArgs that = (SubCategoriesFragmentArgs) other;
        return categoryId == that.categoryId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(categoryId);
    }

    @Override
    public final String toString() {
        // The printed label uses the bundle key name l0CategoryId rather than the field name.
        return "SubCategoriesFragmentArgs(l0CategoryId=" + categoryId + ')';
    }

    public static final class Factory {
        public final SubCategoriesFragmentArgs create(Bundle bundle) {
            long l0CategoryId = 0L;
            // The id is read only when the helper reports the key as present. A bundle from
            // ActionToSubCategories(42) yields 42, and a bundle without the key yields 0.
            if (FirebaseTokenListener.hasKeyWithClassLoader(bundle, "bundle", SubCategoriesFragmentArgs.class, "l0CategoryId")) {
                l0CategoryId = bundle.getLong("l0CategoryId");
            }
            return new SubCategoriesFragmentArgs(l0CategoryId);
        }
    }
}
