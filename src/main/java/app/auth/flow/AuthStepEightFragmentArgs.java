/*
 * Typed arguments for the step-eight screen, read back from a navigation Bundle. fromBundle hands
 * the bundle to the shared ArgsFactory, which requires both keys, reads each value and builds an
 * immutable pair of verification response and social provider. Equality and hashing cover both
 * fields, so args rebuilt from the same bundle compare equal.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;

public final class AuthStepEightFragmentArgs implements NavArgs {
  public final VerifyCustomerResponse verifyCustomerResponse;

  public final SocialProvider socialProvider;

  public AuthStepEightFragmentArgs(final VerifyCustomerResponse verifyCustomerResponse,
      final SocialProvider socialProvider) {
    this.verifyCustomerResponse = verifyCustomerResponse;
    this.socialProvider = socialProvider;
  }

  public static final AuthStepEightFragmentArgs fromBundle(final Bundle bundle) {
    return AuthStepEightFragmentArgs.factory.create(bundle);
  }

  /**
   * One stateless factory shared by every fromBundle call.
   */
  public final static ArgsFactory factory = new ArgsFactory();

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AuthStepEightFragmentArgs)) {
      return false;
    }
    AuthStepEightFragmentArgs obj = (AuthStepEightFragmentArgs) other;
    if (!Intrinsics.areEqual(verifyCustomerResponse, obj.verifyCustomerResponse)) {
      return false;
    }
    return Intrinsics.areEqual(socialProvider, obj.socialProvider);
  }

  @Override
  public int hashCode() {
    // A null field counts as 0. With a null response the result is just the provider's hash, and
    // with both fields null it is 0.
    int result = verifyCustomerResponse != null ? verifyCustomerResponse.hashCode() : 0;
    result = 31 * result;
    return result + (socialProvider != null ? socialProvider.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AuthStepEightFragmentArgs(");
    sb.append("verifyCustomerResponse=");
    sb.append(this.verifyCustomerResponse);
    sb.append(", ");
    sb.append("socialProvider=");
    sb.append(this.socialProvider);
    sb.append(')');
    return sb.toString();
  }

  public final static class ArgsFactory {
    public final AuthStepEightFragmentArgs create(final Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before any read so that the app's own Parcelable or Serializable
      // model classes can be unmarshalled from the bundle.
      bundle.setClassLoader(AuthStepEightFragmentArgs.class.getClassLoader());
      // A missing key is an error, but a key present with a null value passes through and yields a
      // null field.
      if (!bundle.containsKey("verifyCustomerResponse")) {
        throw new IllegalArgumentException(
            "Required argument \"verifyCustomerResponse\" is missing and does not have an android:defaultValue");
      }
      Object value;
      // The check is on the declared type. A type that is neither Parcelable nor Serializable
      // makes each call fail with UnsupportedOperationException before anything is read.
      if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)
          || Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
        value = bundle.get("verifyCustomerResponse");
      } else {
        throw new UnsupportedOperationException((new StringBuilder()).append(VerifyCustomerResponse.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }

      // The cast fails with ClassCastException if the bundle holds another type under this key.
      VerifyCustomerResponse verifyCustomerResponse = (VerifyCustomerResponse) value;
      if (!bundle.containsKey("socialProvider")) {
        throw new IllegalArgumentException(
            "Required argument \"socialProvider\" is missing and does not have an android:defaultValue");
      }
      // socialProvider follows the same steps: the key must be present, a null value is accepted,
      // and the declared type must be Parcelable or Serializable.
      SocialProvider socialProvider;
      if (Parcelable.class.isAssignableFrom(SocialProvider.class)
          || Serializable.class.isAssignableFrom(SocialProvider.class)) {
        socialProvider = (SocialProvider) bundle.get("socialProvider");
      } else {
        throw new UnsupportedOperationException((new StringBuilder()).append(SocialProvider.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }

      return new AuthStepEightFragmentArgs(verifyCustomerResponse, socialProvider);
    }
  }
}
