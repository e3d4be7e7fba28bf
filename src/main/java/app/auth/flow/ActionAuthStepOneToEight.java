/*
 * Carries the navigation action from auth step one to step eight, together with a
 * VerifyCustomerResponse and a SocialProvider. The only constructor takes the response and always
 * leaves socialProvider null. The navigation library reads getActionId for the destination and
 * getArguments for the Bundle that destination receives. equals, hashCode and toString all compare
 * or print both fields. This lets two actions built from equal responses count as the same value.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAuthStepOneToEight implements NavDirections {
    public final SocialProvider socialProvider;
    public final VerifyCustomerResponse verifyCustomerResponse;

    /**
     * The argument may be null. It is stored as given, and getArguments then puts a null entry
     * under the "verifyCustomerResponse" key.
     */
    public ActionAuthStepOneToEight(VerifyCustomerResponse verifyCustomerResponse2) {
        this.verifyCustomerResponse = verifyCustomerResponse2;
        this.socialProvider = null;
    }

    @Override
    public final int getActionId() {
        return R.id.action_authStepOneFragment_to_authStepEightFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is made on the declared class, not on the value, so the same branch is taken
        // on every call. Parcelable is tried first, so a class that implements both interfaces is
        // stored as a Parcelable. The double cast only satisfies the compiler.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putParcelable("verifyCustomerResponse", (Parcelable) (Object) this.verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putSerializable("verifyCustomerResponse", this.verifyCustomerResponse);
        } else {
            // Because the test is on the class, this would throw on every call whenever the class
            // implements neither interface, even when the field is null.
            throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The socialProvider field goes through the same class-based choice. It is still written
        // when null, so the receiver always finds the key.
        if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
            result.putParcelable("socialProvider", (Parcelable) (Object) this.socialProvider);
        } else if (Serializable.class.isAssignableFrom(SocialProvider.class)) {
            result.putSerializable("socialProvider", this.socialProvider);
        } else {
            throw new UnsupportedOperationException(SocialProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAuthStepOneToEight)) {
            return false;
        }
        ActionAuthStepOneToEight actionAuthStepOneToEight = (ActionAuthStepOneToEight) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the first value's
        // equals.
        if (!Intrinsics.areEqual((Object) this.verifyCustomerResponse, (Object) actionAuthStepOneToEight.verifyCustomerResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.socialProvider, (Object) actionAuthStepOneToEight.socialProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        VerifyCustomerResponse verifyCustomerResponse2 = this.verifyCustomerResponse;
        int i = 0;
        // Null fields count as 0. For example, a response hashing to 5 with a null provider gives
        // 5 * 31 + 0 = 155.
        int hashCode = (verifyCustomerResponse2 == null ? 0 : verifyCustomerResponse2.hashCode()) * 31;
        SocialProvider socialProvider2 = this.socialProvider;
        if (socialProvider2 != null) {
            i = socialProvider2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ActionAuthStepOneFragmentToAuthStepEightFragment(verifyCustomerResponse=").append((Object) this.verifyCustomerResponse).append(", socialProvider=").append(this.socialProvider).append(')').toString();
    }
}
