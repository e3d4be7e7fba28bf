/*
 * Navigation direction from auth step eight to step three. It holds a verification response, a
 * social provider, a user and an attach-token flag, and getArguments turns them into a Bundle
 * keyed by argument name, next to a fixed action id for the navigation component. equals, hashCode
 * and toString cover all four fields, so two directions built from equal values compare and hash
 * alike.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;

public final class ActionAuthStepEightToAuthStepThree implements NavDirections {
  public final VerifyCustomerResponse verifyCustomerResponse;

  public final SocialProvider socialProvider;

  /**
   * Neither constructor assigns a user, so this field is null in every instance and getArguments
   * writes a null user entry.
   */
  public final User user;

  public final boolean attachToken;

  public ActionAuthStepEightToAuthStepThree(VerifyCustomerResponse verifyCustomerResponse, SocialProvider socialProvider, boolean attachToken) {
    this.verifyCustomerResponse = verifyCustomerResponse;
    this.socialProvider = socialProvider;
    this.user = null;
    this.attachToken = attachToken;
  }

  /**
   * No-argument form: all three object fields are null and attachToken is false, and these
   * defaults are what the bundle then carries.
   */
  public ActionAuthStepEightToAuthStepThree() {
    this.user = null;
    this.verifyCustomerResponse = null;
    this.socialProvider = null;
    this.attachToken = false;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // These checks test the declared classes, not the values, so a null field is still written
    // under its key. A class that is neither Parcelable nor Serializable would leave its key out
    // of the bundle.
    if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
      result.putParcelable("verifyCustomerResponse", (Parcelable) (Object) this.verifyCustomerResponse);
    } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
      result.putSerializable("verifyCustomerResponse", Serializable.class.cast(this.verifyCustomerResponse));
    }
    if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
      result.putParcelable("socialProvider", (Parcelable) (Object) this.socialProvider);
    } else if (Serializable.class.isAssignableFrom(SocialProvider.class)) {
      result.putSerializable("socialProvider", Serializable.class.cast(this.socialProvider));
    }
    if (Parcelable.class.isAssignableFrom(User.class)) {
      result.putParcelable("user", (Parcelable) (Object) this.user);
    } else if (Serializable.class.isAssignableFrom(User.class)) {
      result.putSerializable("user", Serializable.class.cast(this.user));
    }
    result.putBoolean("attachToken", this.attachToken);
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_authStepEightFragment_to_authStepThreeFragment;
  }

  @Override
  public String toString() {
    return (new StringBuilder
        ("ActionAuthStepEightFragmentToAuthStepThreeFragment(verifyCustomerResponse=")).append(this.verifyCustomerResponse).append(", socialProvider=").append(this.socialProvider).append(", user=").append(this.user).append(", attachToken=").append(this.attachToken).append(')').toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ActionAuthStepEightToAuthStepThree))
      return false;
    ActionAuthStepEightToAuthStepThree activitythis = (ActionAuthStepEightToAuthStepThree)other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so two
    // directions with null users compare equal.
    if (!Intrinsics.areEqual(this.verifyCustomerResponse, activitythis.verifyCustomerResponse))
      return false;
    if (!Intrinsics.areEqual(this.socialProvider, activitythis.socialProvider))
      return false;
    if (!Intrinsics.areEqual(this.user, activitythis.user))
      return false;
    return (this.attachToken == activitythis.attachToken);
  }

  @Override
  public int hashCode() {
    // Combines the fields with the usual multiply-by-31 scheme, counting a null as 0. For example,
    // with all three objects null and attachToken true the result is ((0·31+0)·31+0)·31+1 = 1.
    int result = (this.verifyCustomerResponse == null) ? 0 : this.verifyCustomerResponse.hashCode();
    result = result * 31 + ((this.socialProvider == null) ? 0 : this.socialProvider.hashCode());
    result = result * 31 + ((this.user == null) ? 0 : this.user.hashCode());
    int i = this.attachToken ? 1 : 0;
    return result * 31 + i;
  }
}
