/*
 * Describes one navigation from the home screen to the product collection screen. It pairs a fixed
 * action id with an id and slug, and getArguments packs them into a Bundle under the keys "id" and
 * "slug" for the navigation controller. Value-based equals and hashCode make two directions with
 * the same arguments compare equal.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToCollection implements NavDirections {
    public final long id;
    public final String slug;

    /**
     * Defaults are id 0 and the four-letter text "null", which is not a Java null reference.
     */
    public ActionHomeToCollection() {
        this.id = 0L;
        this.slug = "null";
    }

    public ActionHomeToCollection(long id, String slug) {
        this.id = id;
        this.slug = slug;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homeFragment_to_productCollectionFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        bundle.putString("slug", this.slug);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHomeToCollection)) {
            return false;
        }
        ActionHomeToCollection actionHomeToCollection = (ActionHomeToCollection) obj;
        if (this.id != actionHomeToCollection.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, actionHomeToCollection.slug)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long idValue = this.id;
        // Folds the long id into an int the same way Long.hashCode does, then adds the slug's
        // hash; for id 5 and a null slug the result is 5 * 31 = 155.
        int i = ((int) (idValue ^ (idValue >>> 32))) * 31;
        String slugValue = this.slug;
        return i + (slugValue != null ? slugValue.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder("ActionHomeFragmentToProductCollectionFragment(id=").append(this.id).append(", slug=").append(this.slug).append(')').toString();
    }
}
