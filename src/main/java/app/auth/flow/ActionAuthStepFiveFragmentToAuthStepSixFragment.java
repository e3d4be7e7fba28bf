/*
 * Navigation direction from step five to step six of the auth flow. It holds the arguments for
 * that move and packs them into a Bundle under the keys "verifyCustomerResponse", "socialProvider"
 * and "user", which are the same keys AuthStepSixFragmentArgs reads back. getActionId names the
 * navigation action, and getArguments builds a new Bundle on each call. equals, hashCode and
 * toString all work over the same three fields in the same order.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAuthStepFiveFragmentToAuthStepSixFragment implements NavDirections {
    public final SocialProvider socialProvider;
    public final User user;
    public final VerifyCustomerResponse verifyCustomerResponse;

    /**
     * The constructor takes no social provider, so socialProvider is always null for directions
     * built here, and the Bundle carries a null entry under that key.
     */
    public ActionAuthStepFiveFragmentToAuthStepSixFragment(VerifyCustomerResponse verifyCustomerResponse, User user) {
        this.verifyCustomerResponse = verifyCustomerResponse;
        this.socialProvider = null;
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAuthStepFiveFragmentToAuthStepSixFragment)) {
            return false;
        }
        ActionAuthStepFiveFragmentToAuthStepSixFragment other = (ActionAuthStepFiveFragmentToAuthStepSixFragment) obj;
        // Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
        // null fields compare without throwing.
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

    @Override
    public final int getActionId() {
        return R.id.action_authStepFiveFragment_to_authStepSixFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Parcelable or Serializable test is made on the declared class, not on the value, so
        // a null field still takes the branch chosen for its type and is stored as a null entry.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            bundle.putParcelable("verifyCustomerResponse", (Parcelable) (Object) this.verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            bundle.putSerializable("verifyCustomerResponse", this.verifyCustomerResponse);
        } else {
            // Whether this throws depends on the class alone. If VerifyCustomerResponse is neither
            // Parcelable nor Serializable, every call fails here; otherwise none does.
            throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
            bundle.putParcelable("socialProvider", (Parcelable) (Object) this.socialProvider);
        } else if (Serializable.class.isAssignableFrom(SocialProvider.class)) {
            bundle.putSerializable("socialProvider", this.socialProvider);
        } else {
            throw new UnsupportedOperationException(SocialProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(User.class)) {
            bundle.putParcelable("user", (Parcelable) (Object) this.user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            bundle.putSerializable("user", this.user);
        }
        return bundle;
    }

    public final int hashCode() {
        VerifyCustomerResponse verifyCustomerResponse = this.verifyCustomerResponse;
        // Combines the three hashes as (a*31 + b)*31 + c, using 0 for a null field and letting int
        // overflow wrap. For hashes 1, 2 and 3 that is (31+2)*31+3 = 1026. Because this
        // constructor leaves socialProvider null, b is always 0 for these directions.
        int hashCode = (verifyCustomerResponse == null ? 0 : verifyCustomerResponse.hashCode()) * 31;
        SocialProvider socialProvider = this.socialProvider;
        int hashCode2 = (hashCode + (socialProvider == null ? 0 : socialProvider.hashCode())) * 31;
        User user = this.user;
        return hashCode2 + (user != null ? user.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("ActionAuthStepFiveFragmentToAuthStepSixFragment(verifyCustomerResponse=");
        m.append(this.verifyCustomerResponse);
        m.append(", socialProvider=");
        m.append(this.socialProvider);
        m.append(", user=");
        m.append(this.user);
        m.append(')');
        return m.toString();
    }
}
