/*
 * Navigation direction from step eight to the forgot-password verification screen. It carries a
 * phone number and a header message as two string arguments, under the keys that the matching args
 * class reads back. equals and hashCode compare both strings by value.
 */
package app.auth.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.R;

public final class ActionAuthStepEightToForgotPasswordVerification implements NavDirections {
  public final String phoneNumber;

  public final String headerMessage;

  public ActionAuthStepEightToForgotPasswordVerification(String phoneNumber, String headerMessage) {
    this.phoneNumber = phoneNumber;
    this.headerMessage = headerMessage;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // putString accepts null, so a null headerMessage still produces a present key, which
    // satisfies the presence check on the reading side.
    result.putString("phoneNumber", this.phoneNumber);
    result.putString("headerMessage", this.headerMessage);
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_authStepEightFragment_to_forgotPasswordVerification;
  }

  @Override
  public String toString() {
    return (new StringBuilder
        ("ActionAuthStepEightFragmentToForgotPasswordVerification(phoneNumber=")).append(this.phoneNumber).append(", headerMessage=").append(this.headerMessage).append(')').toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ActionAuthStepEightToForgotPasswordVerification))
      return false;
    ActionAuthStepEightToForgotPasswordVerification activitythis = (ActionAuthStepEightToForgotPasswordVerification)other;
    if (!Intrinsics.areEqual(this.phoneNumber, activitythis.phoneNumber))
      return false;
    return Intrinsics.areEqual(this.headerMessage, activitythis.headerMessage);
  }

  @Override
  public int hashCode() {
    // phoneNumber is hashed without a null guard, so it must be non-null here. The args class
    // enforces the same rule when reading the bundle.
    int result = this.phoneNumber.hashCode();
    return result * 31 + ((this.headerMessage == null) ? 0 : this.headerMessage.hashCode());
  }
}
