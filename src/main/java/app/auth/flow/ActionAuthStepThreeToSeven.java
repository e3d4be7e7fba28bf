/*
 * Carries the two values handed from the third auth step to the seventh as a navigation action.
 * The navigation component reads getActionId to pick the destination. It reads getArguments for
 * the Bundle, and the destination reads the values back under the keys "verifyCustomerResponse"
 * and "socialProvider". equals, hashCode and toString use only these two fields.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAuthStepThreeToSeven implements NavDirections {
    /**
     * Both fields are final and set once in the constructor, so every getArguments call puts the
     * same references in its bundle. Either field may be null, and equals and hashCode accept
     * that.
     */
    public final VerifyCustomerResponse verifyCustomerResponse;
    public final SocialProvider socialProvider;

    public ActionAuthStepThreeToSeven(
        VerifyCustomerResponse verifyCustomerResponse,
        SocialProvider socialProvider
    ) {
        this.verifyCustomerResponse = verifyCustomerResponse;
        this.socialProvider = socialProvider;
    }

    @Override
    public int getActionId() {
        return R.id.action_authStepThreeFragment_to_authStepSevenFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type checks choose at run time whether each value is stored as Parcelable or as
        // Serializable, trying Parcelable first. If a type is neither, building the arguments
        // throws UnsupportedOperationException, so navigating with this action fails instead of
        // leaving the value out.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            bundle.putParcelable("verifyCustomerResponse", (Parcelable) (Object) this.verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            bundle.putSerializable("verifyCustomerResponse", (Serializable) (Object) this.verifyCustomerResponse);
        } else {
            throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
            bundle.putParcelable("socialProvider", (Parcelable) (Object) this.socialProvider);
        } else if (Serializable.class.isAssignableFrom(SocialProvider.class)) {
            bundle.putSerializable("socialProvider", (Serializable) (Object) this.socialProvider);
        } else {
            throw new UnsupportedOperationException(SocialProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionAuthStepThreeToSeven)) {
            return false;
        }
        ActionAuthStepThreeToSeven that = (ActionAuthStepThreeToSeven) other;
        if (!Intrinsics.areEqual(this.verifyCustomerResponse, that.verifyCustomerResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProvider, that.socialProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The hash is 31 times the response hash plus the provider hash, with null counting as 0.
        // For example, hashes 2 and 5 give 2*31+5 = 67.
        int result = (this.verifyCustomerResponse == null ? 0 : this.verifyCustomerResponse.hashCode()) * 31;
        if (this.socialProvider != null) {
            i = this.socialProvider.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "ActionAuthStepThreeFragmentToAuthStepSevenFragment(verifyCustomerResponse=" + this.verifyCustomerResponse + ", socialProvider=" + this.socialProvider + ')';
    }
}
