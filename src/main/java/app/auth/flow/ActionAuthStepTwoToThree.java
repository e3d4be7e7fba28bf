/*
 * Describes the navigation action from auth step two to step three, carrying a verification
 * response, a social provider, a user and an attach-token flag. Either constructor fills the
 * fields. getArguments writes all four under fixed keys, and equals, hashCode and toString cover
 * all four.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionAuthStepTwoToThree implements NavDirections {
    public final VerifyCustomerResponse verifyCustomerResponse;
    public final SocialProvider socialProvider;
    public final User user;
    /**
     * Both constructors set user to null and this flag to false, and the fields are final, so
     * every instance carries attachToken false.
     */
    public final boolean attachToken;

    /**
     * Builds an action with all three object arguments null.
     */
    public ActionAuthStepTwoToThree() {
        this.verifyCustomerResponse = null;
        this.socialProvider = null;
        this.user = null;
        this.attachToken = false;
    }

    public ActionAuthStepTwoToThree(VerifyCustomerResponse verifyCustomerResponse2, SocialProvider socialProvider2) {
        this.verifyCustomerResponse = verifyCustomerResponse2;
        this.socialProvider = socialProvider2;
        this.user = null;
        this.attachToken = false;
    }

    public int getActionId() {
        return R.id.action_authStepTwoFragment_to_authStepThreeFragment;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Unlike the step-eight action, a class that is neither Parcelable nor Serializable raises
        // no exception here; its key is simply left out of the bundle.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            bundle.putParcelable("verifyCustomerResponse", (Parcelable) (Object) this.verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            bundle.putSerializable("verifyCustomerResponse", (Serializable) this.verifyCustomerResponse);
        }
        if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
            bundle.putParcelable("socialProvider", (Parcelable) (Object) this.socialProvider);
        } else if (Serializable.class.isAssignableFrom(SocialProvider.class)) {
            bundle.putSerializable("socialProvider", (Serializable) this.socialProvider);
        }
        if (Parcelable.class.isAssignableFrom(User.class)) {
            bundle.putParcelable("user", (Parcelable) (Object) this.user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            bundle.putSerializable("user", (Serializable) this.user);
        }
        // The flag is a primitive and is always written, so the bundle holds attachToken even when
        // every object argument is null.
        bundle.putBoolean("attachToken", this.attachToken);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAuthStepTwoToThree)) {
            return false;
        }
        ActionAuthStepTwoToThree actionAuthStepTwoToThree = (ActionAuthStepTwoToThree) obj;
        if (!Intrinsics.areEqual(this.verifyCustomerResponse, actionAuthStepTwoToThree.verifyCustomerResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProvider, actionAuthStepTwoToThree.socialProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, actionAuthStepTwoToThree.user)) {
            return false;
        }
        // Reached only when the three object fields match, so the result then depends on the flag
        // alone.
        if (this.attachToken == actionAuthStepTwoToThree.attachToken) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        VerifyCustomerResponse verifyCustomerResponse2 = this.verifyCustomerResponse;
        int result = 0;
        int hashCode = (verifyCustomerResponse2 == null ? 0 : verifyCustomerResponse2.hashCode()) * 31;
        SocialProvider socialProvider2 = this.socialProvider;
        int hashCode2 = (hashCode + (socialProvider2 == null ? 0 : socialProvider2.hashCode())) * 31;
        User user2 = this.user;
        if (user2 != null) {
            result = user2.hashCode();
        }
        // Each field is folded into the running value times 31, with the flag counted as 1 or 0.
        // All fields null with the flag false give 0. A response hash of 1 alone gives ((1 * 31) *
        // 31) * 31 = 29791.
        int i = (hashCode2 + result) * 31;
        boolean z = this.attachToken;
        if (z) {
            z = true;
        }
        return i + (z ? 1 : 0);
    }

    public String toString() {
        return "ActionAuthStepTwoFragmentToAuthStepThreeFragment(verifyCustomerResponse=" + this.verifyCustomerResponse + ", socialProvider=" + this.socialProvider + ", user=" + this.user + ", attachToken=" + this.attachToken + ')';
    }
}
