/*
 * Describes the navigation action from auth step four to step five, carrying one
 * VerifyCustomerResponse. The navigation library takes the destination from getActionId and the
 * arguments for the target screen from getArguments. equals and hashCode look only at that one
 * field, so two directions holding equal responses are interchangeable.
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

public final class ActionAuthStepFourToAuthStepFive implements NavDirections {
    /**
     * May be null; it is stored unchanged under the key "verifyCustomerResponse".
     */
    public final VerifyCustomerResponse verifyCustomerResponse;

    public ActionAuthStepFourToAuthStepFive(VerifyCustomerResponse verifyCustomerResponse) {   this.verifyCustomerResponse = verifyCustomerResponse; }

    @Override
    public int getActionId() {   return R.id.action_authStepFourFragment_to_authStepFiveFragment; }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch is picked by the declared class, not the runtime value, so a null response is
        // still put under the key. The cast through Object compiles for any type and can only fail
        // at run time.
        if (Parcelable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putParcelable("verifyCustomerResponse", (Parcelable) (Object) verifyCustomerResponse);
        } else if (Serializable.class.isAssignableFrom(VerifyCustomerResponse.class)) {
            result.putSerializable("verifyCustomerResponse", (Serializable) (Object) verifyCustomerResponse);
        } else {
            throw new UnsupportedOperationException(VerifyCustomerResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result; }

    @NonNull
    public String toString() {   return new StringBuilder("ActionAuthStepFourFragmentToAuthStepFiveFragment(verifyCustomerResponse=").append(verifyCustomerResponse).append(')').toString(); }

    public int hashCode() {   VerifyCustomerResponse verifyCustomerResponse = this.verifyCustomerResponse;

        // A null response hashes to 0, which matches equals, where two nulls are equal.
        return verifyCustomerResponse == null ? 0 : verifyCustomerResponse.hashCode(); }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (!(o instanceof ActionAuthStepFourToAuthStepFive)) return false;

            ActionAuthStepFourToAuthStepFive that = (ActionAuthStepFourToAuthStepFive) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(verifyCustomerResponse, that.verifyCustomerResponse)) return false;
        }
        return true;
    }
}
