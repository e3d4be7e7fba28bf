/*
 * Carries three values from the third auth step to the sixth as a navigation action: the customer
 * response, the social provider and the user. The navigation component takes getActionId as the
 * destination and getArguments as the Bundle. The destination reads the values back under the keys
 * "verifyCustomerResponse", "socialProvider" and "user". equals and hashCode use all three fields
 * in that order, so two actions built from equal values compare and hash alike.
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

public final class ActionAuthStepThreeToSix implements NavDirections {
    public final VerifyCustomerResponse verifyCustomerResponse;
    public final SocialProvider socialProvider;
    public final User user;

    public ActionAuthStepThreeToSix(
        VerifyCustomerResponse verifyCustomerResponse,
        SocialProvider socialProvider,
        User user
    ) {
        this.verifyCustomerResponse = verifyCustomerResponse;
        this.socialProvider = socialProvider;
        this.user = user;
    }

    @Override
    public int getActionId() {
        return R.id.action_authStepThreeFragment_to_authStepSixFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is stored as Parcelable or as Serializable, depending on which one its
        // declared type implements, checked in that order. A response or provider type that is
        // neither makes this method throw UnsupportedOperationException.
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
        // The user branch has no throwing fallback. When User is neither Parcelable nor
        // Serializable, the bundle is returned with no "user" key.
        if (Parcelable.class.isAssignableFrom(User.class)) {
            bundle.putParcelable("user", (Parcelable) (Object) this.user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            bundle.putSerializable("user", (Serializable) (Object) this.user);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionAuthStepThreeToSix)) {
            return false;
        }
        ActionAuthStepThreeToSix that = (ActionAuthStepThreeToSix) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, and the first
        // field that differs returns false.
        if (!Intrinsics.areEqual(this.verifyCustomerResponse, that.verifyCustomerResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProvider, that.socialProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, that.user)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The hash folds the fields left to right as h = h*31 + next, with null as 0. For example,
        // response 2, provider 5 and user 7 give (2*31+5)*31+7 = 67*31+7 = 2084.
        int result = (this.verifyCustomerResponse == null ? 0 : this.verifyCustomerResponse.hashCode()) * 31;
        if (this.socialProvider != null) {
            i = this.socialProvider.hashCode();
        }
        int result2 = result + i;
        i = this.user == null ? 0 : this.user.hashCode();
        return result2 * 31 + i;
    }

    @Override
    public String toString() {
        return "ActionAuthStepThreeFragmentToAuthStepSixFragment(verifyCustomerResponse=" + this.verifyCustomerResponse + ", socialProvider=" + this.socialProvider + ", user=" + this.user + ')';
    }
}
