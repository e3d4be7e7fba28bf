/*
 * Holds the argument auth step four receives and rebuilds it from a navigation bundle.
 * ActionAuthStepThreeToAuthStepFour writes the response under "verifyCustomerResponse", and
 * fromBundle reads it back through the Companion, which the static method forwards to. The key is
 * required, but its value may be null.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;


import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStepFourFragmentArgs implements NavArgs {
    /**
     * Single shared instance; the static fromBundle delegates to it.
     */
    public static final Companion Companion = new Companion();
    @Nullable   public final VerifyCustomerResponse verifyCustomerResponse;

    public AuthStepFourFragmentArgs(@Nullable VerifyCustomerResponse verifyCustomerResponse) {   this.verifyCustomerResponse = verifyCustomerResponse; }

    public static final AuthStepFourFragmentArgs fromBundle(Bundle bundle) {   return Companion.fromBundle(bundle); }


    @NonNull
    public String toString() {
        return new StringBuilder("AuthStepFourFragmentArgs(verifyCustomerResponse=").append(verifyCustomerResponse).append(')').toString();
    }

    /**
     * A null response hashes to 0, matching equals, which treats two nulls as equal.
     */
    public int hashCode() {   return verifyCustomerResponse == null ? 0 : verifyCustomerResponse.hashCode(); }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof AuthStepFourFragmentArgs)) return false;

            AuthStepFourFragmentArgs that = (AuthStepFourFragmentArgs) o;
            if (!Intrinsics.areEqual(verifyCustomerResponse, that.verifyCustomerResponse)) return false;
        }
        return true;
    }

    public static final class Companion {
        @NonNull
        public final AuthStepFourFragmentArgs fromBundle(@NonNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so that a Parcelable response is unmarshalled with this class's
            // loader.
            bundle.setClassLoader(AuthStepFourFragmentArgs.class.getClassLoader());
            // Only the presence of the key is checked, not its value. A bundle holding null under
            // the key yields args with a null response, and a bundle without the key throws
            // IllegalArgumentException.
            if (!bundle.containsKey("verifyCustomerResponse")) {
                throw new IllegalArgumentException("Required argument \"verifyCustomerResponse\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class) &&
                    !Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
                throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The generic get returns whatever was stored; a value of another type fails this cast
            // with ClassCastException.
            VerifyCustomerResponse verifyCustomerResponse = (VerifyCustomerResponse) bundle.get("verifyCustomerResponse");
            return new AuthStepFourFragmentArgs(verifyCustomerResponse);
        }
    }
}
