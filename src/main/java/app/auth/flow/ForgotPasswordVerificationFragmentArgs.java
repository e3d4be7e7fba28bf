/*
 * Typed arguments for the forgot-password verification screen, read from a navigation Bundle
 * through the shared ArgsFactory. The phone number must be present and non-null, while the header
 * message must be present but may be null. Equality and hashing compare both strings by value.
 */
package app.auth.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordVerificationFragmentArgs implements NavArgs {
  public final String phoneNumber;

  public final String headerMessage;

  public ForgotPasswordVerificationFragmentArgs(final String phoneNumber,
      final String headerMessage) {
    this.phoneNumber = phoneNumber;
    this.headerMessage = headerMessage;
  }

  public static final ForgotPasswordVerificationFragmentArgs fromBundle(final Bundle bundle) {
    return ForgotPasswordVerificationFragmentArgs.Companion.create(bundle);
  }

  public final static ArgsFactory Companion = new ArgsFactory();

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ForgotPasswordVerificationFragmentArgs)) {
      return false;
    }
    ForgotPasswordVerificationFragmentArgs obj = (ForgotPasswordVerificationFragmentArgs) other;
    if (!Intrinsics.areEqual(phoneNumber, obj.phoneNumber)) {
      return false;
    }
    return Intrinsics.areEqual(headerMessage, obj.headerMessage);
  }

  @Override
  public int hashCode() {
    // Hashing phoneNumber directly relies on create rejecting a null phone number. For example,
    // "1" (hash 49) with a null header gives 49·31 + 0 = 1519.
    int result = phoneNumber.hashCode();
    result = 31 * result;
    return result + (headerMessage != null ? headerMessage.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ForgotPasswordVerificationFragmentArgs(");
    sb.append("phoneNumber=");
    sb.append(this.phoneNumber);
    sb.append(", ");
    sb.append("headerMessage=");
    sb.append(this.headerMessage);
    sb.append(')');
    return sb.toString();
  }

  public final static class ArgsFactory {
    public final ForgotPasswordVerificationFragmentArgs create(final Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before reading, as in the other args factories.
      bundle.setClassLoader(ForgotPasswordVerificationFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("phoneNumber")) {
        throw new IllegalArgumentException(
            "Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
      }
      String phoneNumber = bundle.getString("phoneNumber");
      // containsKey and this null check are separate steps: a key mapped to null passes the first
      // check but fails here.
      if (phoneNumber == null) {
        throw new IllegalArgumentException(
            "Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      // headerMessage has no null check, so a present key holding null yields a null field.
      if (!bundle.containsKey("headerMessage")) {
        throw new IllegalArgumentException(
            "Required argument \"headerMessage\" is missing and does not have an android:defaultValue");
      }
      return new ForgotPasswordVerificationFragmentArgs(phoneNumber, bundle.getString("headerMessage"));
    }
  }
}
