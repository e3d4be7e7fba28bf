/*
 * Typed argument holder for the step-five screen, carrying one VerifyCustomerResponse. fromBundle
 * reads it out of a navigation Bundle through the shared ArgsFactory. equals and hashCode depend
 * on that one value alone, so two holders with equal responses are interchangeable.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;


import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStepFiveFragmentArgs implements NavArgs {
    /**
     * One stateless factory, shared by every call to fromBundle.
     */
    public static final ArgsFactory FACTORY = new ArgsFactory();
    public final VerifyCustomerResponse verifyCustomerResponse;

    public AuthStepFiveFragmentArgs(VerifyCustomerResponse verifyCustomerResponse) {
        this.verifyCustomerResponse = verifyCustomerResponse;
    }

    public static final AuthStepFiveFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.create(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthStepFiveFragmentArgs)) {
            return false;
        }
        AuthStepFiveFragmentArgs other = (AuthStepFiveFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.verifyCustomerResponse, other.verifyCustomerResponse)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        VerifyCustomerResponse verifyCustomerResponse = this.verifyCustomerResponse;
        // A null response hashes to 0, which agrees with equals, where two nulls count as equal.
        if (verifyCustomerResponse == null) {
            return 0;
        }
        return verifyCustomerResponse.hashCode();
    }

    public String toString() {
        StringBuilder m = new StringBuilder("AuthStepFiveFragmentArgs(verifyCustomerResponse=");
        m.append(this.verifyCustomerResponse);
        m.append(')');
        return m.toString();
    }

    public static final class ArgsFactory {
        public ArgsFactory() {
        }

        public final AuthStepFiveFragmentArgs create(Bundle bundle) {
            // A null bundle throws here, before any lookup.
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set so that a Parcelable or Serializable app class stored in the
            // bundle can be rebuilt when the entry is read.
            bundle.setClassLoader(AuthStepFiveFragmentArgs.class.getClassLoader());
            // Only the key has to be present; its value may be null. A present null gives a holder
            // with a null response, while an absent key falls through to the
            // IllegalArgumentException below.
            if (bundle.containsKey("verifyCustomerResponse")) {
                if (!Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class) && !Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
                    throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // bundle.get returns whatever was stored under the key. A non-null value of
                // another type fails here with ClassCastException.
                return new AuthStepFiveFragmentArgs((VerifyCustomerResponse) bundle.get("verifyCustomerResponse"));
            }
            throw new IllegalArgumentException("Required argument \"verifyCustomerResponse\" is missing and does not have an android:defaultValue");
        }
    }
}
