/*
 * Carries the arguments for the move from the category products screen to the product group
 * screen: id, slug, deep-link flag and a variant index. getArguments copies all four into a new
 * Bundle, using "id" for targetId and the field names for the rest, and equals and hashCode cover
 * the same four fields.
 */
package app.categoryproducts;

import android.os.Bundle;

import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToProductGroupFragment  implements NavDirections {
    public final long targetId;
    public final String slug;
    public final boolean isDeepLink;
    /**
     * Passed through unchanged; this class puts no range on it.
     */
    public final int variantIndex;

    /**
     * Defaults are id 0, the text "null", no deep link and variant index 0.
     */
    public ActionToProductGroupFragment() {
        this.targetId = 0;
        this.slug = "null";
        this.isDeepLink = false;
        this.variantIndex = 0;
    }

    public ActionToProductGroupFragment(long id, String slug, boolean isDeepLink, int variantIndex) {
        this.targetId = id;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
        this.variantIndex = variantIndex;
    }


    @Override
    public final int getActionId() {
        return R.id.action_categoryProductsFragment_to_productGroupFrag;
    }

    @Override
    public final Bundle getArguments(){
        Bundle __outBundle = new Bundle();
        __outBundle.putLong("id", this.targetId);
        __outBundle.putString("slug", this.slug);
        __outBundle.putBoolean("isDeepLink", this.isDeepLink);
        __outBundle.putInt("variantIndex", this.variantIndex);
        return __outBundle;
    }

    @Override
    public final String toString() {
        return "ActionCategoryProductsFragmentToProductGroupFrag(id=" + this.targetId + ", slug=" + this.slug + ", isDeepLink=" + this.isDeepLink + ", variantIndex=" + this.variantIndex + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToProductGroupFragment)) {
            return false;
        }
        ActionToProductGroupFragment other = (ActionToProductGroupFragment) o;
        if (this.targetId != other.targetId) {
            return false;
        }
        // A null slug on both sides counts as equal through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.slug,other.slug)) {
            return false;
        }
        if (this.isDeepLink != other.isDeepLink) {
            return false;
        }
        if (this.variantIndex != other.variantIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (int) (this.targetId ^ (this.targetId >>> 32));
        result = 31 * result + (this.slug == null ? 0 : this.slug.hashCode());
        result = 31 * result + (isDeepLink ? 1 : 0);
        // The int index is added as it is: id 5, a null slug, isDeepLink true and variantIndex 2
        // give 5, 155, 4806 and finally 31 * 4806 + 2 = 148988.
        result = 31 * result + this.variantIndex;
        return result;
    }
}
