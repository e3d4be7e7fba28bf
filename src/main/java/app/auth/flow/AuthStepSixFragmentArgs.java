/*
 * Typed argument holder for the step-six screen, rebuilt from a navigation Bundle by fromBundle
 * through the shared ArgsFactory. It reads the three keys written by the step-five-to-six
 * direction. The verifyCustomerResponse and socialProvider keys must be present, while user may be
 * absent and then becomes null. equals, hashCode and toString cover all three fields in the same
 * order.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;


import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStepSixFragmentArgs implements NavArgs {
    public static final ArgsFactory FACTORY = new ArgsFactory();
    public final SocialProvider socialProvider;
    public final User user;
    public final VerifyCustomerResponse verifyCustomerResponse;

    /**
     * Any of the three values may be null; nothing here checks them.
     */
    public AuthStepSixFragmentArgs(VerifyCustomerResponse verifyCustomerResponse, SocialProvider socialProvider, User user) {
        this.verifyCustomerResponse = verifyCustomerResponse;
        this.socialProvider = socialProvider;
        this.user = user;
    }

    public static final AuthStepSixFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.create(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthStepSixFragmentArgs)) {
            return false;
        }
        AuthStepSixFragmentArgs other = (AuthStepSixFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.verifyCustomerResponse, other.verifyCustomerResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProvider, other.socialProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same scheme as the direction class: (a*31 + b)*31 + c, with 0 for each null. An
     * all-null holder hashes to 0, and hashes 5, 0 and 0 give 5*961 = 4805.
     */
    public int hashCode() {
        VerifyCustomerResponse verifyCustomerResponse = this.verifyCustomerResponse;
        int hashCode = (verifyCustomerResponse == null ? 0 : verifyCustomerResponse.hashCode()) * 31;
        SocialProvider socialProvider = this.socialProvider;
        int hashCode2 = (hashCode + (socialProvider == null ? 0 : socialProvider.hashCode())) * 31;
        User user = this.user;
        return hashCode2 + (user != null ? user.hashCode() : 0);
    }

    public String toString() {
        StringBuilder m = new StringBuilder("AuthStepSixFragmentArgs(verifyCustomerResponse=");
        m.append(this.verifyCustomerResponse);
        m.append(", socialProvider=");
        m.append(this.socialProvider);
        m.append(", user=");
        m.append(this.user);
        m.append(')');
        return m.toString();
    }

    public static final class ArgsFactory {
        public ArgsFactory() {
        }

        public final AuthStepSixFragmentArgs create(Bundle bundle) {
            User user;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any get, so that app classes stored as Parcelable or Serializable can be
            // rebuilt.
            bundle.setClassLoader(AuthStepSixFragmentArgs.class.getClassLoader());
            // Keys are checked in a fixed order. A bundle missing both required keys therefore
            // reports verifyCustomerResponse, not socialProvider.
            if (bundle.containsKey("verifyCustomerResponse")) {
                if (!Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class) && !Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
                    throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                VerifyCustomerResponse verifyCustomerResponse = (VerifyCustomerResponse) bundle.get("verifyCustomerResponse");
                // Whenever ActionAuthStepFiveFragmentToAuthStepSixFragment.getArguments returns,
                // its Bundle has this key holding null. So the check passes for such a Bundle, and
                // socialProvider comes out null.
                if (bundle.containsKey("socialProvider")) {
                    if (!Parcelable.class.isAssignableFrom(SocialProvider.class) && !Serializable.class.isAssignableFrom(SocialProvider.class)) {
                        throw new UnsupportedOperationException(SocialProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    SocialProvider socialProvider = (SocialProvider) bundle.get("socialProvider");
                    // user is optional: a missing key gives null instead of an exception, unlike
                    // the two keys above.
                    if (bundle.containsKey("user")) {
                        if (!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
                            throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        user = (User) bundle.get("user");
                    } else {
                        user = null;
                    }
                    // Reached only when both required keys exist; any of the three values may
                    // still be null.
                    return new AuthStepSixFragmentArgs(verifyCustomerResponse, socialProvider, user);
                }
                throw new IllegalArgumentException("Required argument \"socialProvider\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"verifyCustomerResponse\" is missing and does not have an android:defaultValue");
        }
    }
}
