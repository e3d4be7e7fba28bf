/*
 * Describes a navigation step to the address-selection destination that carries an optional array
 * of prescription URLs. A navigation controller reads getActionId for the target and getArguments
 * for the data it passes along.
 */
package app.prescription;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import java.util.Arrays;

public final class ActionToAddressSelection implements NavDirections {
    public final String[] prescriptionUrls;

    /**
     * The array is stored as given, without a copy, so later changes the caller makes to it show
     * up in the arguments.
     */
    public ActionToAddressSelection(String[] prescriptionUrls) {
        this.prescriptionUrls = prescriptionUrls;
    }

    public ActionToAddressSelection() {
        this(null);
    }

    public int getActionId() {
        return R.id.action_to_addressSelectionFragment;
    }

    /**
     * A new Bundle is built on each call, and the key is written even when the array is null.
     */
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putStringArray("prescription_urls", this.prescriptionUrls);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToAddressSelection)) return false;
        ActionToAddressSelection o = (ActionToAddressSelection) other;
        return Intrinsics.areEqual(this.prescriptionUrls, o.prescriptionUrls);
    }

    public int hashCode() {
        return this.prescriptionUrls == null ? 0 : Arrays.hashCode(this.prescriptionUrls);
    }

    public String toString() {
        return "ActionToAddressSelectionFragment(prescriptionUrls=" + Arrays.toString(this.prescriptionUrls) + ')';
    }
}
