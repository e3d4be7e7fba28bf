/*
 * Carries the arguments for one navigation move from the category products screen to the product
 * collection screen. Both fields are fixed at construction; getArguments copies them into a new
 * Bundle under "id" and "slug", and equals and hashCode use the same two fields.
 */
package app.categoryproducts;

import android.os.Bundle;

import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToProductCollectionFragment  implements NavDirections {
    public final long targetId;

    public final String slug;

    public ActionToProductCollectionFragment() {
        this.targetId = 0;
        this.slug = "null";
    }

    public ActionToProductCollectionFragment(long id, String slug) {
        this.targetId= id;
        this.slug = slug;
    }

    @Override
    public final int getActionId() {
        return R.id.action_categoryProductsFragment_to_productCollectionFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();

        __outBundle.putLong("id", this.targetId);
        __outBundle.putString("slug", this.slug);

        return __outBundle;
    }

    @Override
    public final String toString() {
        return "ActionCategoryProductsFragmentToProductCollectionFragment(id=" + this.targetId + ", slug=" + this.slug + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToProductCollectionFragment)) {
            return false;
        }
        ActionToProductCollectionFragment other = (ActionToProductCollectionFragment) o;
        if (this.targetId != other.targetId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug,other.slug)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // XOR with the value shifted right by 32 folds the high half into the low half: id 2^32 +
        // 2 becomes 2^32 + 3, which casts to 3. For id 5 and a null slug the two steps give 5,
        // then 31 * 5 + 0 = 155.
        result = 31 * result + (int) (this.targetId ^ (this.targetId >>> 32));
        result = 31 * result + (this.slug == null ? 0 : this.slug.hashCode());
        return result;
    }
}
