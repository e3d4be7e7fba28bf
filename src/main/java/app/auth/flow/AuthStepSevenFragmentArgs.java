/*
 * Typed arguments for the step-seven screen. fromBundle passes the bundle to the shared Companion
 * factory, which checks that both keys exist, reads the verification response and social provider,
 * and returns them as an immutable pair. Equality and hashing cover both fields.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;

public final class AuthStepSevenFragmentArgs implements NavArgs {
  public final VerifyCustomerResponse verifyCustomerResponse;

  public final SocialProvider socialProvider;

  public AuthStepSevenFragmentArgs(final VerifyCustomerResponse verifyCustomerResponse,
      final SocialProvider socialProvider) {
    this.verifyCustomerResponse = verifyCustomerResponse;
    this.socialProvider = socialProvider;
  }

  public static final AuthStepSevenFragmentArgs fromBundle(final Bundle bundle) {
    return AuthStepSevenFragmentArgs.Companion.create(bundle);
  }

  /**
   * Shared stateless factory; each fromBundle call goes through it.
   */
  public final static ArgsFactory Companion = new ArgsFactory();

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AuthStepSevenFragmentArgs)) {
      return false;
    }
    AuthStepSevenFragmentArgs obj = (AuthStepSevenFragmentArgs) other;
    if (!Intrinsics.areEqual(verifyCustomerResponse, obj.verifyCustomerResponse)) {
      return false;
    }
    return Intrinsics.areEqual(socialProvider, obj.socialProvider);
  }

  @Override
  public int hashCode() {
    // Null fields count as 0. For example, a null response with a provider whose hash is h gives
    // 31·0 + h = h.
    int result = verifyCustomerResponse != null ? verifyCustomerResponse.hashCode() : 0;
    result = 31 * result;
    return result + (socialProvider != null ? socialProvider.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AuthStepSevenFragmentArgs(");
    sb.append("verifyCustomerResponse=");
    sb.append(this.verifyCustomerResponse);
    sb.append(", ");
    sb.append("socialProvider=");
    sb.append(this.socialProvider);
    sb.append(')');
    return sb.toString();
  }

  public final static class ArgsFactory {
    public final AuthStepSevenFragmentArgs create(final Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set first so that the bundle can unmarshal the app's model classes
      // when a value is read.
      bundle.setClassLoader(AuthStepSevenFragmentArgs.class.getClassLoader());
      // The key must exist, but it may map to null, in which case the field is null.
      if (!bundle.containsKey("verifyCustomerResponse")) {
        throw new IllegalArgumentException(
            "Required argument \"verifyCustomerResponse\" is missing and does not have an android:defaultValue");
      }
      Object value;
      // Decided from the declared class alone: if it is neither Parcelable nor Serializable,
      // create throws UnsupportedOperationException even when the key holds a value.
      if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)
          || Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
        value = bundle.get("verifyCustomerResponse");
      } else {
        throw new UnsupportedOperationException((new StringBuilder()).append(VerifyCustomerResponse.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }

      // A value of some other type under this key makes the cast throw ClassCastException.
      VerifyCustomerResponse verifyCustomerResponse = (VerifyCustomerResponse) value;
      if (!bundle.containsKey("socialProvider")) {
        throw new IllegalArgumentException(
            "Required argument \"socialProvider\" is missing and does not have an android:defaultValue");
      }
      // The social provider goes through the same rules as the response: the key is required, null
      // is allowed, and a Parcelable or Serializable type is needed.
      SocialProvider socialProvider;
      if (Parcelable.class.isAssignableFrom(SocialProvider.class)
          || Serializable.class.isAssignableFrom(SocialProvider.class)) {
        socialProvider = (SocialProvider) bundle.get("socialProvider");
      } else {
        throw new UnsupportedOperationException((new StringBuilder()).append(SocialProvider.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
      }

      return new AuthStepSevenFragmentArgs(verifyCustomerResponse, socialProvider);
    }
  }
}
