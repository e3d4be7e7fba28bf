/*
 * Holds the single ticketNumber navigation argument and reads it from a Bundle. fromBundle
 * delegates to the shared factory, which throws IllegalArgumentException when the key is missing
 * or its value is null. As a result, an instance made by fromBundle always has a non-null
 * ticketNumber. Equality and hash code depend only on that string, so two instances for the same
 * ticket compare equal.
 */
package app.complaint.ticketdetail;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;


public final class ObtaTixDetailArgs implements NavArgs {
    public static final ArgsFactory factory = new ArgsFactory();
    public final String ticketNumber;

    public static final class ArgsFactory {
        public final ObtaTixDetailArgs create(Bundle bundle) {
            // The key is checked before the value, so a missing key and a key holding null produce
            // different error messages.
            if (bundle.containsKey("ticketNumber")) {
                String string = bundle.getString("ticketNumber");
                if (string != null) {
                    return new ObtaTixDetailArgs(string);
                }
                throw new IllegalArgumentException("Argument \"ticketNumber\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"ticketNumber\" is missing and does not have an android:defaultValue");
        }
    }

    public ObtaTixDetailArgs(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public static final ObtaTixDetailArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObtaTixDetailArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.ticketNumber, ((ObtaTixDetailArgs) obj).ticketNumber);
    }

    @Override
    public final int hashCode() {
        // Relies on ticketNumber being non-null, which create guarantees and the public
        // constructor does not check.
        return this.ticketNumber.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is ObtaTixDetailFragmentArgs, not this class's name.
        return new StringBuilder("ObtaTixDetailFragmentArgs(ticketNumber=").append(this.ticketNumber).append(')').toString();
    }
}
