/*
 * Describes the navigation from auth step three to step four, carrying one VerifyCustomerResponse.
 * The navigation library takes the destination from getActionId and the arguments from
 * getArguments. AuthStepFourFragmentArgs.fromBundle reads the same "verifyCustomerResponse" key
 * back on the receiving side and rejects a bundle without it. Equality and hashing depend only on
 * the response.
 */
package app.auth.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAuthStepThreeToAuthStepFour implements NavDirections {
    public final VerifyCustomerResponse verifyCustomerResponse;

    public ActionAuthStepThreeToAuthStepFour(VerifyCustomerResponse verifyCustomerResponse) {   this.verifyCustomerResponse = verifyCustomerResponse; }

    @Override
    public int getActionId() {   return R.id.action_authStepThreeFragment_to_authStepFourFragment; }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is on the class, not the value, so even a null response is written under the
        // key. That meets the receiving side's rule that the key must be present.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putParcelable("verifyCustomerResponse", (Parcelable) (Object) verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putSerializable("verifyCustomerResponse", (Serializable) (Object) verifyCustomerResponse);
        } else {
            throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result; }

    @NonNull
    public String toString() {   return new StringBuilder("ActionAuthStepThreeFragmentToAuthStepFourFragment(verifyCustomerResponse=").append(verifyCustomerResponse).append(')').toString(); }

    public int hashCode() {   VerifyCustomerResponse verifyCustomerResponse = this.verifyCustomerResponse;

        // A null response hashes to 0, consistent with equals treating two nulls as equal.
        return verifyCustomerResponse == null ? 0 : verifyCustomerResponse.hashCode(); }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof ActionAuthStepThreeToAuthStepFour)) return false;

            ActionAuthStepThreeToAuthStepFour that = (ActionAuthStepThreeToAuthStepFour) o;
            // The identity check above skips this comparison when an object is compared with
            // itself.
            if (!Intrinsics.areEqual(verifyCustomerResponse, that.verifyCustomerResponse)) return false;
        }
        return true;
    }
}
