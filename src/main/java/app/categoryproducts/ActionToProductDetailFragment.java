/*
 * Carries the arguments for the move from the category products screen to the product detail
 * screen: an id, a slug and a deep-link flag. getArguments writes each one under its own key in a
 * new Bundle, and equals and hashCode check all three fields in the same order.
 */
package app.categoryproducts;

import android.os.Bundle;

import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToProductDetailFragment implements NavDirections {
    public final long targetId;
    public final String slug;
    public final boolean isDeepLink;


    /**
     * Defaults are id 0, the text "null" rather than a null reference, and no deep link.
     */
    public ActionToProductDetailFragment() {
        this.targetId = 0;
        this.slug = "null";
        this.isDeepLink = false;
    }

    public ActionToProductDetailFragment(long id, String slug, boolean isDeepLink) {
        this.targetId = id;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
    }

    @Override
    public final int getActionId() {
        return R.id.action_categoryProductsFragment_to_productDetailFragment;
    }

    @Override
    public final Bundle getArguments(){
        Bundle __outBundle = new Bundle();
        __outBundle.putLong("id", this.targetId);
        __outBundle.putString("slug", this.slug);
        __outBundle.putBoolean("isDeepLink", this.isDeepLink);
        return __outBundle;
    }

    @Override
    public final String toString() {
        return "ActionCategoryProductsFragmentToProductDetailFragment(id=" + this.targetId + ", slug=" + this.slug + ", isDeepLink=" + this.isDeepLink + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToProductDetailFragment)) {
            return false;
        }
        ActionToProductDetailFragment other = (ActionToProductDetailFragment) o;
        if (this.targetId != other.targetId) {
            return false;
        }
        // Intrinsics.areEqual treats two null slugs as equal and otherwise calls equals, so a null
        // slug does not throw here.
        if (!Intrinsics.areEqual(this.slug,other.slug)) {
            return false;
        }
        if (this.isDeepLink != other.isDeepLink) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (int) (this.targetId ^ (this.targetId >>> 32));
        result = 31 * result + (this.slug == null ? 0 : this.slug.hashCode());
        // The flag adds 1 or 0 after the usual multiply by 31: id 5, a null slug and isDeepLink
        // true give 5, then 155, then 31 * 155 + 1 = 4806.
        result = 31 * result + (isDeepLink ? 1 : 0);
        return result;
    }
}
