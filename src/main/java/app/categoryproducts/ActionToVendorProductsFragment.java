/*
 * Carries a vendor id and a vendor name for the action to the vendor products screen, written into
 * a new Bundle under "vendorId" and "vendorName". Unlike the other action classes here, its
 * no-argument form uses an empty name rather than the text "null".
 */
package app.categoryproducts;

import android.os.Bundle;

import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionToVendorProductsFragment implements NavDirections {

    public final long vendorId;
    public final String vendorName;

    public ActionToVendorProductsFragment() {
        this.vendorId = 0;
        this.vendorName = "";
    }

    public ActionToVendorProductsFragment(long vendorId, String vendorName) {
        this.vendorId = vendorId;
        this.vendorName = vendorName;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_vendorProductsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putLong("vendorId", this.vendorId);
        __outBundle.putString("vendorName", this.vendorName);
        return __outBundle;
    }

    @Override
    public final String toString() {
        return "ActionToVendorProductsFragment(vendorId=" + this.vendorId + ", vendorName=" + this.vendorName + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToVendorProductsFragment)) {
            return false;
        }
        ActionToVendorProductsFragment other = (ActionToVendorProductsFragment) o;
        if (this.vendorId != other.vendorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorName, other.vendorName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the folded vendor id instead of 31 * 0 plus that id, which gives the same
        // number: vendorId 7 and name "a" give 7, then 31 * 7 + 97 = 314.
        int result = (int) (vendorId ^ (vendorId >>> 32));
        result = 31 * result + vendorName.hashCode();
        return result;
    }
}
