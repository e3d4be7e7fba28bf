/*
 * Describes one navigation action from the cart screen to address selection, carrying an optional
 * array of prescription URLs; the navigation component reads the action id and the argument bundle
 * built here. The array may be null, as with the no-argument constructor, and is stored as given.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.R;

import java.util.Arrays;

public final class ActionCartToAddressSelection implements NavDirections {
    public final String[] prescriptionUrls;

    public ActionCartToAddressSelection(String[] strArr) {
        this.prescriptionUrls = strArr;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The array goes in under the key "prescription_urls"; a null array is put as null rather
        // than left out.
        bundle.putStringArray("prescription_urls", this.prescriptionUrls);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cartFragment_to_addressSelectionFragment;
    }

    public ActionCartToAddressSelection() {
        this.prescriptionUrls = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCartToAddressSelection)) {
            return false;
        }
        ActionCartToAddressSelection actionCartToAddressSelection = (ActionCartToAddressSelection) obj;
        return Intrinsics.areEqual(this.prescriptionUrls, actionCartToAddressSelection.prescriptionUrls);
    }

    public final int hashCode() {
        String[] strArr = this.prescriptionUrls;
        // A null array hashes to 0; otherwise the hash follows the array contents.
        return strArr == null ? 0 : Arrays.hashCode(strArr);
    }

    public final String toString() {
        return new StringBuilder("ActionCartFragmentToAddressSelectionFragment(prescriptionUrls=").append(Arrays.toString(this.prescriptionUrls)).append(')').toString();
    }
}
