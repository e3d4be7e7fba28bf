/*
 * Describes the navigation from auth step four to step six, carrying the customer response plus an
 * optional social provider and user. AuthStepFourEventHandler builds it when a social sign-in
 * starts, passing the chosen provider and a null user. getArguments writes each field under its
 * own key, and each field's declared class decides whether it is written as Parcelable or
 * Serializable. equals, hashCode and toString cover all three fields in constructor order.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.User;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAuthStepFourToAuthStepSix implements NavDirections {
    public final VerifyCustomerResponse verifyCustomerResponse;
    @Nullable
    public final SocialProvider socialProvider;
    @Nullable
    public final User user;

    /**
     * Nothing is checked here; any null argument is written into the bundle under its key as it
     * is.
     */
    public ActionAuthStepFourToAuthStepSix(VerifyCustomerResponse verifyCustomerResponse, @Nullable SocialProvider socialProvider, @Nullable User user) {
        this.verifyCustomerResponse = verifyCustomerResponse;
        this.socialProvider = socialProvider;
        this.user = user; }

    @Override
    public int getActionId() {   return R.id.action_authStepFourFragment_to_authStepSixFragment; }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each block checks the declared class rather than the value, so the same branch is taken
        // on every call whatever the fields hold.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putParcelable("verifyCustomerResponse", (Parcelable) (Object) verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putSerializable("verifyCustomerResponse", (Serializable) (Object) verifyCustomerResponse);
        } else {
            throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // SocialProvider is written under "socialProvider" even when null, so the receiver sees
        // the key either way.
        if (Parcelable.class.isAssignableFrom(SocialProvider.class)) {
            result.putParcelable("socialProvider", (Parcelable) (Object) socialProvider);
        } else if (Serializable.class.isAssignableFrom(SocialProvider.class)) {
            result.putSerializable("socialProvider", (Serializable) (Object) socialProvider);
        } else {
            throw new UnsupportedOperationException(SocialProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        if (Parcelable.class.isAssignableFrom(User.class)) {
            result.putParcelable("user", (Parcelable) (Object) user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            result.putSerializable("user", (Serializable) (Object) user);
        }
        return result; }

    @NonNull
    public String toString() {   return new StringBuilder("ActionAuthStepFourFragmentToAuthStepSixFragment(verifyCustomerResponse=").append(verifyCustomerResponse).append(", socialProvider=").append(socialProvider).append(", user=").append(user).append(')').toString(); }

    public int hashCode() {   VerifyCustomerResponse verifyCustomerResponse = this.verifyCustomerResponse;

        // Folds the three hashes as h1*961 + h2*31 + h3, using 0 for a null field. With hashes 2,
        // 3 and 4: 2*31 = 62, then (62+3)*31 = 2015, then 2015+4 = 2019.
        int result = (verifyCustomerResponse == null ? 0 : verifyCustomerResponse.hashCode()) * 31; SocialProvider socialProvider = this.socialProvider;
        result = (result + (socialProvider == null ? 0 : socialProvider.hashCode())) * 31;
        User user = this.user;
        return result + (user != null ? user.hashCode() : 0); }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof ActionAuthStepFourToAuthStepSix)) return false;

            ActionAuthStepFourToAuthStepSix that = (ActionAuthStepFourToAuthStepSix) o;
            // Fields are compared by value with Intrinsics.areEqual, where two nulls count as
            // equal, in declaration order; the first mismatch returns false.
            if (!Intrinsics.areEqual(verifyCustomerResponse, that.verifyCustomerResponse)) return false; if (!Intrinsics.areEqual(socialProvider, that.socialProvider)) return false;   if (!Intrinsics.areEqual(user, that.user)) return false; }
        return true; }
}
