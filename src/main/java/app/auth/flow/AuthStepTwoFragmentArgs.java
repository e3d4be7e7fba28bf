/*
 * Typed navigation arguments for auth step two, holding one social provider. fromBundle rebuilds
 * an instance from the bundle a navigation action wrote, going through a shared factory. equals,
 * hashCode and toString work on the single field.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvotra.shop.auth.models.SocialProvider;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class AuthStepTwoFragmentArgs implements NavArgs {
    /**
     * A single shared instance that keeps no state of its own, so separate fromBundle calls do not
     * affect each other.
     */
    public static final ArgsFactory factory = new ArgsFactory();

    public final SocialProvider socialProvider;

    public AuthStepTwoFragmentArgs(SocialProvider socialProvider) {
        this.socialProvider = socialProvider;
    }

    public static final AuthStepTwoFragmentArgs fromBundle(Bundle bundle) {
        return factory.createFromBundle(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthStepTwoFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProvider, ((AuthStepTwoFragmentArgs) obj).socialProvider)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        SocialProvider socialProvider = this.socialProvider;
        return socialProvider == null ? 0 : socialProvider.hashCode();
    }

    public String toString() {
        return "AuthStepTwoFragmentArgs(socialProvider=" + this.socialProvider + ')';
    }

    public static final class ArgsFactory {
        public AuthStepTwoFragmentArgs createFromBundle(Bundle bundle) {
            SocialProvider socialProvider;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read, so that a parcelled provider can be rebuilt
            // with the app's own classes.
            bundle.setClassLoader(AuthStepTwoFragmentArgs.class.getClassLoader());
            // The key check comes first. A missing key raises IllegalArgumentException because
            // there is no default, and this happens before the type is examined.
            if (bundle.containsKey("socialProvider")) {
                if (!Parcelable.class.isAssignableFrom(SocialProvider.class) && !Serializable.class.isAssignableFrom(SocialProvider.class)) {
                    throw new UnsupportedOperationException(SocialProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
                    // Both branches read the raw value and cast it. A key present with a null
                    // value yields an instance with a null provider, and a value of another type
                    // throws ClassCastException.
                    Object obj = bundle.get("socialProvider");
                    socialProvider = (SocialProvider) obj;
                    return new AuthStepTwoFragmentArgs(socialProvider);
                } else {
                    socialProvider = (SocialProvider) bundle.get("socialProvider");
                    return new AuthStepTwoFragmentArgs(socialProvider);
                }
            } else {
                throw new IllegalArgumentException("Required argument \"socialProvider\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
