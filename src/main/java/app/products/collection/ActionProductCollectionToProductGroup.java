/*
 * Navigation action that carries a product group's id, slug, deep-link flag and variant index to
 * the product group screen. The values are fixed at construction. getArguments writes them into a
 * new Bundle, and getActionId names the navigation action resource, so a NavController can perform
 * the move. equals and hashCode cover all four fields, so two actions built from the same values
 * compare equal.
 */
package app.products.collection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;


public final class ActionProductCollectionToProductGroup implements NavDirections {
    public final long id;
    public final boolean isDeepLink;
    public final String slug;
    public final int variantIndex;

    /**
     * Defaults are id 0, the first variant and no deep link. The slug is the four-character string
     * "null", not a null reference.
     */
    public ActionProductCollectionToProductGroup() {
        this.id = 0L;
        this.slug = "null";
        this.isDeepLink = false;
        this.variantIndex = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionProductCollectionToProductGroup)) {
            return false;
        }
        ActionProductCollectionToProductGroup actionProductCollectionToProductGroup = (ActionProductCollectionToProductGroup) obj;
        if (this.id != actionProductCollectionToProductGroup.id) {
            return false;
        }
        // Intrinsics.areEqual accepts a null slug on either side, and two null slugs count as
        // equal.
        if (!Intrinsics.areEqual(this.slug, actionProductCollectionToProductGroup.slug)) {
            return false;
        }
        if (this.isDeepLink != actionProductCollectionToProductGroup.isDeepLink) {
            return false;
        }
        if (this.variantIndex != actionProductCollectionToProductGroup.variantIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        String str = this.slug;
        // Folds the 64-bit id to 32 bits by XOR of its two halves, then mixes in the slug hash (0
        // for null) with the multiplier 31. For example, id 5 with a null slug gives 5*31+0 = 155,
        // and 155*31 = 4805.
        int i = ((((int) (j ^ (j >>> 32))) * 31) + (str != null ? str.hashCode() : 0)) * 31;
        int i2 = this.isDeepLink ? 1 : 0;
        // isDeepLink adds 1 or 0. Continuing the example with false and variantIndex 2: 4805*31+2
        // = 148957.
        return ((i + i2) * 31) + this.variantIndex;
    }

    @Override
    public final String toString() {
        StringBuilder f = new StringBuilder("ActionProductCollectionFragmentToProductGroupFrag(id=");
        f.append(this.id);
        f.append(", slug=");
        f.append(this.slug);
        f.append(", isDeepLink=");
        f.append(this.isDeepLink);
        f.append(", variantIndex=");
        return f.append(this.variantIndex).append(')').toString();
    }

    public ActionProductCollectionToProductGroup(long id, String slug, boolean isDeepLink, int variantIndex) {
        this.id = id;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
        this.variantIndex = variantIndex;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the values by these key names, so a key renamed on only one side
        // loses that value.
        bundle.putLong("id", this.id);
        bundle.putString("slug", this.slug);
        bundle.putBoolean("isDeepLink", this.isDeepLink);
        bundle.putInt("variantIndex", this.variantIndex);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_productCollectionFragment_to_productGroupFrag;
    }
}
