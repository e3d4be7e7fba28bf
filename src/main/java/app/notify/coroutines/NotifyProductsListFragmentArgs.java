/*
 * Navigation arguments for the notify products list, carrying one required string array under the
 * key product_ids. fromBundle delegates to the shared ArgsFactory, which rejects a bundle that
 * lacks the key or maps it to null. Equality, hashing and toString use the array's contents, not
 * its identity.
 */
package app.notify.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyProductsListFragmentArgs implements NavArgs {
    public static final ArgsFactory FACTORY = new ArgsFactory();
    /**
     * Stored as passed, without a copy, so later changes to the caller's array show through here.
     */
    public final String[] productIds;

    public NotifyProductsListFragmentArgs(String[] productIds) {
        this.productIds = productIds;
    }

    public static final class ArgsFactory {
        public final NotifyProductsListFragmentArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading so the bundle unparcels its values with this class's class
            // loader.
            bundle.setClassLoader(NotifyProductsListFragmentArgs.class.getClassLoader());
            // A missing key and a present but null value are reported as separate
            // IllegalArgumentExceptions.
            if (!bundle.containsKey("product_ids")) {
                throw new IllegalArgumentException("Required argument \"product_ids\" is missing and does not have an android:defaultValue");
            }
            // getStringArray also returns null when the key holds a value of another type, so that
            // case fails the null check below.
            String[] productIds = bundle.getStringArray("product_ids");
            if (productIds == null) {
                throw new IllegalArgumentException("Argument \"product_ids\" is marked as non-null but was passed a null value.");
            }
            return new NotifyProductsListFragmentArgs(productIds);
        }
    }

    @Override
    public final String toString() {
        return "NotifyProductsListFragmentArgs(productIds=" + Arrays.toString(this.productIds) + ')';
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.productIds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotifyProductsListFragmentArgs)) {
            return false;
        } else {
            return Arrays.equals(productIds, ((NotifyProductsListFragmentArgs) other).productIds);
        }
    }

    public static final NotifyProductsListFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.parseBundle(bundle);
    }
}
