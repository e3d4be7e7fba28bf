/*
 * Immutable navigation action to the vendor products destination, carrying a vendor id and a
 * vendor name that getArguments stores under "vendorId" and "vendorName".
 */
package app.categories;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToVendorProductsFragment implements NavDirections {
    public final long vendorId;
    public final String vendorName;

    public ActionToVendorProductsFragment() {
        // Unlike the other actions here, the default string is empty rather than the literal
        // "null".
        this(0L, "");
    }

    public ActionToVendorProductsFragment(long vendorId, String vendorName) {
        this.vendorId = vendorId;
        this.vendorName = vendorName;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("vendorId", vendorId);
        result.putString("vendorName", vendorName);
        return result;
    }

    @Override
    public final int getActionId() {
        // The resource id is written fully qualified because R is not imported in this file.
        return com.melvotra.shop.R.id.action_to_vendorProductsFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToVendorProductsFragment)) return false;
        ActionToVendorProductsFragment that = (ActionToVendorProductsFragment) other;
        if (vendorId != that.vendorId) return false;
        // The names are compared with Intrinsics.areEqual, after the cheaper id check.
        if (!Intrinsics.areEqual(vendorName, that.vendorName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Long.hashCode(vendorId);
        // The name's String hash is folded in with factor 31, so id 3 with the name "a" gives 31 *
        // 3 + 97 = 190.
        h = 31 * h + vendorName.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ActionToVendorProductsFragment(vendorId=" + vendorId + ", vendorName=" + vendorName + ')';
    }
}
