/*
 * Navigation directions to the order-complaint destination, carrying one string argument, title.
 * Two instances are equal exactly when their titles are equal.
 */
package app.help.complaint;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class MoveToOrderComplaintAction
        implements NavDirections {

    public final String title;

    @Override
    public final int getActionId() {
        return R.id.move_to_order_complaint;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so a caller can change it without affecting this
        // action.
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoveToOrderComplaintAction)) {
            return false;
        } else {
            MoveToOrderComplaintAction that = (MoveToOrderComplaintAction) other;
            return Intrinsics.areEqual(title, that.title);
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which looks only at title.
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MoveToOrderComplaint(title=").append(title).append(')').toString();
    }

    public MoveToOrderComplaintAction(String title) {
        this.title = title;
    }
}
