/*
 * Describes one navigation action from the first auth step to the second, carrying a single social
 * provider argument. The navigation library reads getActionId for the action to follow and
 * getArguments for the bundle handed to the target screen. equals, hashCode and toString all work
 * from that one field.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionAuthStepOneToStepTwo implements NavDirections {
    public final SocialProvider socialProvider;

    public ActionAuthStepOneToStepTwo(SocialProvider socialProvider) {
        this.socialProvider = socialProvider;
    }

    public int getActionId() {
        return R.id.action_authStepOneFragment_to_authStepTwoFragment;
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on the declared SocialProvider class, not on the runtime value, so
        // the same branch runs on every call. A null provider still goes through it.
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
        if (!(obj instanceof ActionAuthStepOneToStepTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialProvider, ((ActionAuthStepOneToStepTwo) obj).socialProvider)) {
            return false;
        }
        return true;
    }

    /**
     * Null-safe: a null provider hashes to 0. This matches equals, which treats two null providers
     * as equal through Intrinsics.areEqual.
     */
    public int hashCode() {
        SocialProvider socialProvider2 = this.socialProvider;
        return socialProvider2 == null ? 0 : socialProvider2.hashCode();
    }

    public String toString() {
        return "ActionAuthStepOneFragmentToAuthStepTwoFragment(socialProvider=" + this.socialProvider + ')';
    }
}
