/*
 * Immutable value that bundles a list of ad product UI models with a first and a last position and
 * a flag for remote sponsored listings, and gives it field-by-field equality, hashing and a
 * readable string form.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.home.ProductUIModel;

import java.util.List;

/**
 * Data class holding a list of ad products together with
 * its first and last positions.
 */
public final class AdProductListInfo {
    public final List<ProductUIModel> adProducts;
    public final int firstPosition;
    public final int lastPosition;
    public final boolean remoteSponsoredListingEnabled;

    public AdProductListInfo(List<ProductUIModel> list, int firstPosition, int lastPosition, boolean remoteSponsoredListingEnabled) {
        // Only the list is checked, since the other fields are primitives; rejecting null here
        // lets hashCode call adProducts.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(list, "list");
        this.adProducts = list;
        this.firstPosition = firstPosition;
        this.lastPosition = lastPosition;
        this.remoteSponsoredListingEnabled = remoteSponsoredListingEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdProductListInfo)) {
            return false;
        }
        AdProductListInfo adProductListInfo = (AdProductListInfo) obj;
        // Lists compare by the List equals contract, meaning the same elements in the same order,
        // so distinct list instances with equal contents still match.
        if (!Intrinsics.areEqual(this.adProducts, adProductListInfo.adProducts)) {
            return false;
        }
        if (this.firstPosition != adProductListInfo.firstPosition) {
            return false;
        }
        if (this.lastPosition != adProductListInfo.lastPosition) {
            return false;
        }
        return this.remoteSponsoredListingEnabled == adProductListInfo.remoteSponsoredListingEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31; for an empty list (hash
        // 1), firstPosition 2 and lastPosition 5 this gives ((1*31+2)*31+5)*31 = 31868.
        int hashCode = ((((this.adProducts.hashCode() * 31) + this.firstPosition) * 31) + this.lastPosition) * 31;
        boolean enabled = this.remoteSponsoredListingEnabled;
        // The flag adds 1 when true and 0 when false, so the example above ends at 31869 or 31868.
        int i = 1;
        if (!enabled) {
            i = enabled ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdProductListInfo(list=");
        sb.append(this.adProducts);
        sb.append(", firstPosition=");
        sb.append(this.firstPosition);
        sb.append(", lastPosition=");
        sb.append(this.lastPosition);
        sb.append(", remoteSponsoredListingEnabled=");
        sb.append(this.remoteSponsoredListingEnabled);
        sb.append(')');
        return sb.toString();
    }
}
