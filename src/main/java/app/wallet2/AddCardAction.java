/*
 * Navigation directions that carry an AddCartArgs value to the destination reached by the
 * add_card_action id. Navigation reads getActionId for the target and getArguments for a Bundle
 * holding the value under the key "addCardArgs". Equality and hashing depend only on that value.
 */
package app.wallet2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.addcard.models.AddCartArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AddCardAction implements NavDirections {

    public final AddCartArgs addCardArgs;

    public AddCardAction(AddCartArgs addCartArgs) {
        Intrinsics.checkNotNullParameter(addCartArgs, "addCardArgs");
        this.addCardArgs = addCartArgs;
    }

    @Override
    public final int getActionId() {
        return R.id.add_card_action;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();

        // The test is on the class, not the instance, so every call takes the same branch. A type
        // that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable.class.isAssignableFrom(AddCartArgs.class)) {
            bundle.putParcelable("addCardArgs", (Parcelable) (Object) this.addCardArgs);
        } else {
            if (!Serializable.class.isAssignableFrom(AddCartArgs.class)) {
                // Reached only if AddCartArgs is neither Parcelable nor Serializable, and in that
                // case no Bundle is ever returned.
                throw new UnsupportedOperationException(AddCartArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("addCardArgs", (Serializable) this.addCardArgs);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddCardAction(addCardArgs=");
        sb.append(this.addCardArgs);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardAction)) {
            return false;
        }

        return Intrinsics.areEqual(this.addCardArgs, ((AddCardAction) obj).addCardArgs);
    }

    @Override
    public final int hashCode() {
        // No null branch is needed because the constructor rejects a null value.
        return this.addCardArgs.hashCode();
    }
}
