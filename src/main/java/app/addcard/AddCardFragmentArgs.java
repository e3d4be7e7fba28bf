/*
 * Carries the add-card screen's navigation arguments: a required AddCartArgs under the key
 * "addCardArgs" and an optional cvv string under "cvv". fromBundle reads them from a Bundle and
 * toBundle writes them back, so both must use the same keys. Equality, hashing and toString look
 * only at the AddCartArgs value, so two instances that differ only in cvv are equal.
 */
package app.addcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvotra.shop.ui.addcard.models.AddCartArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardFragmentArgs implements NavArgs {
    /**
     * Required and non-null; the constructor rejects null.
     */
    public final AddCartArgs args;
    /**
     * Mutable and may be null; it is not passed to the constructor.
     */
    public String cvv;

    public static final AddCardFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Points the bundle at this class's loader so the AddCartArgs type can be unmarshalled by
        // the get call below.
        bundle.setClassLoader(AddCardFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("addCardArgs")) {
            throw new IllegalArgumentException("Required argument \"addCardArgs\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AddCartArgs.class) || Serializable.class.isAssignableFrom(AddCartArgs.class)) {
            // bundle.get returns the stored Parcelable or Serializable, which is cast back; a key
            // that is present but holds null falls into the next branch.
            AddCartArgs addCardArgs = (AddCartArgs) bundle.get("addCardArgs");
            if (addCardArgs == null) {
                throw new IllegalArgumentException("Argument \"addCardArgs\" is marked as non-null but was passed a null value.");
            } else {
                AddCardFragmentArgs fragmentArgs = new AddCardFragmentArgs(addCardArgs);
                // The optional "cvv" entry: a cvv to prefill, null when absent.
                fragmentArgs.cvv = bundle.getString("cvv");
                return fragmentArgs;
            }
        } else {
            throw new UnsupportedOperationException(AddCartArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(AddCartArgs.class)) {
            bundle.putParcelable("addCardArgs", (Parcelable) (Object) this.args);
        } else if (Serializable.class.isAssignableFrom(AddCartArgs.class)) {
            bundle.putSerializable("addCardArgs", (Serializable) this.args);
        } else {
            throw new UnsupportedOperationException(AddCartArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Written even when null, so fromBundle later reads null back for cvv.
        bundle.putString("cvv", this.cvv);
        return bundle;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AddCardFragmentArgs(addCardArgs=").append(this.args).append(')').toString();
    }

    public AddCardFragmentArgs(AddCartArgs addCartArgs) {
        Intrinsics.checkNotNullParameter(addCartArgs, "addCardArgs");
        this.args = addCartArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, ((AddCardFragmentArgs) obj).args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.args.hashCode();
    }
}
