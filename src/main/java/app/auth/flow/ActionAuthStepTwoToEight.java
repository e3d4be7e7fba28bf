/*
 * Describes the navigation action from auth step two to step eight, carrying the customer
 * verification response and the social provider. getArguments packs both under fixed keys for the
 * target screen to read back. equals and hashCode combine both fields, so two actions with equal
 * arguments compare and hash alike.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionAuthStepTwoToEight implements NavDirections {
    public final VerifyCustomerResponse verifyCustomerResponse;
    public final SocialProvider socialProvider;

    public ActionAuthStepTwoToEight(VerifyCustomerResponse verifyCustomerResponse2, SocialProvider socialProvider2) {
        this.verifyCustomerResponse = verifyCustomerResponse2;
        this.socialProvider = socialProvider2;
    }

    public int getActionId() {
        return R.id.action_authStepTwoFragment_to_authStepEightFragment;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each argument is stored as Parcelable when its class is one, otherwise as Serializable.
        // If the class is neither, building the bundle throws UnsupportedOperationException before
        // anything is returned.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            bundle.putParcelable("verifyCustomerResponse", (Parcelable) (Object) this.verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            bundle.putSerializable("verifyCustomerResponse", (Serializable) this.verifyCustomerResponse);
        } else {
            throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Runs after the response is stored, so a failure here also discards the partly filled
        // bundle.
        if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
            bundle.putParcelable("socialProvider", (Parcelable) (Object) this.socialProvider);
        } else if (Serializable.class.isAssignableFrom(SocialProvider.class)) {
            bundle.putSerializable("socialProvider", (Serializable) this.socialProvider);
        } else {
            throw new UnsupportedOperationException(SocialProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAuthStepTwoToEight)) {
            return false;
        }
        ActionAuthStepTwoToEight actionAuthStepTwoToEight = (ActionAuthStepTwoToEight) obj;
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.verifyCustomerResponse, actionAuthStepTwoToEight.verifyCustomerResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProvider, actionAuthStepTwoToEight.socialProvider)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        VerifyCustomerResponse verifyCustomerResponse2 = this.verifyCustomerResponse;
        int result = 0;
        // Combines the fields with a multiplier of 31, counting null as 0. A response hash of 2
        // and a provider hash of 5 give 2 * 31 + 5 = 67; both null give 0.
        int hashCode = (verifyCustomerResponse2 == null ? 0 : verifyCustomerResponse2.hashCode()) * 31;
        SocialProvider socialProvider2 = this.socialProvider;
        if (socialProvider2 != null) {
            result = socialProvider2.hashCode();
        }
        return hashCode + result;
    }

    public String toString() {
        return "ActionAuthStepTwoFragmentToAuthStepEightFragment(verifyCustomerResponse=" + this.verifyCustomerResponse + ", socialProvider=" + this.socialProvider + ')';
    }
}
