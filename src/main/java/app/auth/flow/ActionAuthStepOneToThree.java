/*
 * Carries the navigation action from auth step one to step three with four arguments: a customer
 * response, a social provider, a user and an attachToken flag. Both constructors leave
 * socialProvider and user null and attachToken false, so only verifyCustomerResponse can vary.
 * getArguments turns the fields into the Bundle the destination reads under fixed keys. equals and
 * hashCode cover all four fields, so two actions are equal exactly when every argument matches.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAuthStepOneToThree implements NavDirections {
    public final boolean attachToken;
    public final SocialProvider socialProvider;
    public final User user;
    public final VerifyCustomerResponse verifyCustomerResponse;

    /**
     * With no argument, all four values are null or false. The Bundle then carries null entries
     * and attachToken false.
     */
    public ActionAuthStepOneToThree() {
        this.verifyCustomerResponse = null;
        this.socialProvider = null;
        this.user = null;
        this.attachToken = false;
    }

    public ActionAuthStepOneToThree(VerifyCustomerResponse verifyCustomerResponse) {
        this.verifyCustomerResponse = verifyCustomerResponse;
        this.socialProvider = null;
        this.user = null;
        this.attachToken = false;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_authStepOneFragment_to_authStepThreeFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable wins over Serializable when a class implements both. If a class implements
        // neither, its key is left out of the Bundle without any error being raised.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putParcelable("verifyCustomerResponse", (Parcelable) (Object) this.verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putSerializable("verifyCustomerResponse", this.verifyCustomerResponse);
        }
        if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
            result.putParcelable("socialProvider", (Parcelable) (Object) this.socialProvider);
        } else if (Serializable.class.isAssignableFrom(SocialProvider.class)) {
            result.putSerializable("socialProvider", this.socialProvider);
        }
        if (Parcelable.class.isAssignableFrom(User.class)) {
            result.putParcelable("user", (Parcelable) (Object) this.user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            result.putSerializable("user", this.user);
        }
        // attachToken is always written, so the destination can read the flag even though no
        // constructor lets it become true.
        result.putBoolean("attachToken", this.attachToken);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAuthStepOneToThree)) {
            return false;
        }
        ActionAuthStepOneToThree actionAuthStepOneToThree = (ActionAuthStepOneToThree) obj;
        // Each of the three object fields is compared with null-tolerant equality, and the flag is
        // compared with ==. The check stops at the first mismatch.
        return Intrinsics.areEqual(this.verifyCustomerResponse, actionAuthStepOneToThree.verifyCustomerResponse) && Intrinsics.areEqual(this.socialProvider, actionAuthStepOneToThree.socialProvider) && Intrinsics.areEqual(this.user, actionAuthStepOneToThree.user) && this.attachToken == actionAuthStepOneToThree.attachToken;
    }

    @Override
    public int hashCode() {
        VerifyCustomerResponse verifyCustomerResponse = this.verifyCustomerResponse;
        int i = 0;
        // This follows the usual 31-multiplier chain, with null fields counting as 0.
        int hashCode = (verifyCustomerResponse == null ? 0 : verifyCustomerResponse.hashCode()) * 31;
        SocialProvider socialProvider = this.socialProvider;
        int hashCode2 = (hashCode + (socialProvider == null ? 0 : socialProvider.hashCode())) * 31;
        User user = this.user;
        if (user != null) {
            i = user.hashCode();
        }
        // With every object field null, the chain gives ((0 * 31 + 0) * 31 + 0) * 31 = 0.
        int hashCode3 = (hashCode2 + i) * 31;
        boolean attach = this.attachToken;
        // A true flag adds 1 and a false flag adds 0, so the all-null default action hashes to 0.
        int i2 = attach ? 1 : 0;
        if (i2 != 0) {
            i2 = 1;
        }
        return hashCode3 + i2;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("ActionAuthStepOneFragmentToAuthStepThreeFragment(verifyCustomerResponse=").append(this.verifyCustomerResponse).append(", socialProvider=").append(this.socialProvider).append(", user=").append(this.user).append(", attachToken=");
        return append.append(this.attachToken).append(')').toString();
    }
}
