/*
 * Holds the arguments auth step three receives: an optional customer response, social provider and
 * user, plus an attachToken flag. fromBundle reads each of the four keys on its own and falls back
 * to null or false when a key is absent. An empty bundle therefore gives the same result as the
 * no-argument constructor. equals, hashCode and toString all cover the four fields in the same
 * order.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import common.BundleStringHelper;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStepThreeFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    @Nullable   public final VerifyCustomerResponse verifyCustomerResponse;
    @Nullable   public final SocialProvider socialProvider;
    @Nullable   public final User user;
    /**
     * Defaults to false both in the no-argument constructor and when the bundle lacks the key.
     */
    public final boolean attachToken;

    public AuthStepThreeFragmentArgs(@Nullable VerifyCustomerResponse verifyCustomerResponse, @Nullable SocialProvider socialProvider, @Nullable User user, boolean attachToken) {
        this.verifyCustomerResponse = verifyCustomerResponse;
        this.socialProvider = socialProvider;
        this.user = user;
        this.attachToken = attachToken; }

    public static final AuthStepThreeFragmentArgs fromBundle(Bundle bundle) {   return Companion.fromBundle(bundle); }

    /**
     * Gives the same values as fromBundle on an empty bundle.
     */
    public AuthStepThreeFragmentArgs() {   this(null, null, null, false); }

    /**
     * The first three fields are appended directly. The builder, the flag and the closing ')' are
     * then handed to BundleStringHelper.appendBooleanAndClose to finish the text.
     */
    @NonNull
    public String toString() {   return BundleStringHelper.appendBooleanAndClose(new StringBuilder("AuthStepThreeFragmentArgs(verifyCustomerResponse=").append(verifyCustomerResponse).append(", socialProvider=").append(socialProvider).append(", user=").append(user).append(", attachToken="), attachToken, ')'); }

    public int hashCode() {   VerifyCustomerResponse verifyCustomerResponse = this.verifyCustomerResponse;

        // Combines the fields as ((h1*31 + h2)*31 + h3)*31 + flag, using 0 for nulls. With all
        // three objects null and attachToken true, the sum is ((0+0)*31+0)*31 = 0, plus 1 = 1.
        int hashCode = (verifyCustomerResponse == null ? 0 : verifyCustomerResponse.hashCode()) * 31; SocialProvider socialProvider = this.socialProvider;
        hashCode = (hashCode + (socialProvider == null ? 0 : socialProvider.hashCode())) * 31;
        User user = this.user;
        hashCode = (hashCode + (user != null ? user.hashCode() : 0)) * 31;
        // The flag adds 1 when true and 0 when false.
        int i = this.attachToken ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i; }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof AuthStepThreeFragmentArgs)) return false;
            AuthStepThreeFragmentArgs that = (AuthStepThreeFragmentArgs) o;
            // The three objects are compared with Intrinsics.areEqual, which treats two nulls as
            // equal, and then the flag by value; the first mismatch returns false.
            if (!Intrinsics.areEqual(verifyCustomerResponse, that.verifyCustomerResponse)) return false; if (!Intrinsics.areEqual(socialProvider, that.socialProvider)) return false;   if (!Intrinsics.areEqual(user, that.user)) return false;
            if (attachToken != that.attachToken) return false; }
        return true; }

    public static final class Companion {
        @NonNull
        public final AuthStepThreeFragmentArgs fromBundle(@NonNull Bundle bundle) {
            User user;

            VerifyCustomerResponse verifyCustomerResponse;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Must come before the reads so that Parcelable fields are unmarshalled with this
            // class's loader.
            bundle.setClassLoader(AuthStepThreeFragmentArgs.class.getClassLoader());
            // Unlike step four's args, this key is optional. An absent key and a stored null both
            // give a null response.
            if (bundle.containsKey("verifyCustomerResponse")) {
                // The type check runs only when the key exists, so a bundle without the key never
                // throws here.
                if (!Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class) &&
                        !Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
                    throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                verifyCustomerResponse = (VerifyCustomerResponse) bundle.get("verifyCustomerResponse");
            } else {
                verifyCustomerResponse = null;
            }

            SocialProvider socialProvider;
            if (bundle.containsKey("socialProvider")) {
                if (!Parcelable.class.isAssignableFrom(SocialProvider.class)
                        && !Serializable.class.isAssignableFrom(SocialProvider.class)) {
                    throw new UnsupportedOperationException(SocialProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                socialProvider = (SocialProvider) bundle.get("socialProvider");
            } else {
                socialProvider = null;
            }

            // The same pattern applies to the user: an absent key gives null, and a value of
            // another type fails the cast with ClassCastException.
            if (bundle.containsKey("user")) {
                if (!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
                    throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                user = (User) bundle.get("user");
            } else {
                user = null;
            }

            boolean attachToken;
            if (bundle.containsKey("attachToken")) {
                // getBoolean returns false when the stored value is not a boolean, so a wrongly
                // typed value behaves like an absent key.
                attachToken = bundle.getBoolean("attachToken");
            } else {
                attachToken = false;
            }

            return new AuthStepThreeFragmentArgs(verifyCustomerResponse, socialProvider, user, attachToken);
        }
    }
}
