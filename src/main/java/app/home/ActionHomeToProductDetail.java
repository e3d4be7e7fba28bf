/*
 * Carries the arguments for navigating from home to a product detail screen. The id, slug and
 * deep-link flag go into a Bundle under "id", "slug" and "isDeepLink", paired with a fixed action
 * id. equals and hashCode compare all three fields, so directions built from the same values are
 * interchangeable.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import common.BundleStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeToProductDetail implements NavDirections {
    public final long id;
    public final String slug;
    public final boolean isDeepLink;

    /**
     * With no arguments the id is 0, the slug is the literal text "null" and the flag is false.
     */
    public ActionHomeToProductDetail() {
        this.id = 0L;
        this.slug = "null";
        this.isDeepLink = false;
    }

    public ActionHomeToProductDetail(long id, String slug, boolean isDeepLink) {
        this.id = id;
        this.slug = slug;
        this.isDeepLink = isDeepLink;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homeFragment_to_productDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        bundle.putString("slug", this.slug);
        bundle.putBoolean("isDeepLink", this.isDeepLink);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHomeToProductDetail)) {
            return false;
        }
        ActionHomeToProductDetail actionHomeToProductDetail = (ActionHomeToProductDetail) obj;
        if (this.id != actionHomeToProductDetail.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, actionHomeToProductDetail.slug)) {
            return false;
        }
        if (this.isDeepLink != actionHomeToProductDetail.isDeepLink) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long idValue = this.id;
        int i = ((int) (idValue ^ (idValue >>> 32))) * 31;
        String slugValue = this.slug;
        // Each field joins the running total as total times 31 plus its hash; id 5, a null slug
        // and deep link true give (155 + 0) * 31 + 1 = 4806.
        int hashCode = (i + (slugValue == null ? 0 : slugValue.hashCode())) * 31;
        boolean deepLink = this.isDeepLink;
        return hashCode + (deepLink ? 1 : 0);
    }

    public final String toString() {
        // The partly built text, the flag and the closing ')' are handed together to
        // BundleStringHelper.appendAndBuild.
        return BundleStringHelper.appendAndBuild(new StringBuilder("ActionHomeFragmentToProductDetailFragment(id=").append(this.id)
                .append(", slug=").append(this.slug).append(", isDeepLink="), this.isDeepLink, ')');
    }
}
