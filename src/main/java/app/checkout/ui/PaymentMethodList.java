/*
 * Parcelable pairing of payment method names with their PaymentItem array. writeToParcel writes
 * the names, then the items, and the Parcel constructor reads them back in that same order. Names
 * are rebuilt into a LinkedHashSet, so their order survives the round trip. checkGooglePay changes
 * the name set in place, based on the result of a Google Play Services task.
 */
package app.checkout.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import errors.ErrorCode;
import errors.ErrorFactory;
import errors.PaymentException;
import items.PaymentItem;
import lombok.SneakyThrows;
import payment.gateway.Environment2;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class PaymentMethodList implements Parcelable {
    /**
     * Android uses this creator to rebuild single instances, through the Parcel constructor, and
     * typed arrays from a Parcel.
     */
    public static final Creator<PaymentMethodList> CREATOR =
            new Creator() {
                @Override
                public final Object[] newArray(int size) {

                    return new PaymentMethodList[size];
                }

                @Override
                public final Object createFromParcel(Parcel source) {

                    return new PaymentMethodList(source);
                }
            };

    public PaymentItem[] types;

    public Set<String> methods;

    public PaymentMethodList(Parcel in) {

        // Read order must match writeToParcel: the string array first, then the typed array.
        methods = new LinkedHashSet<>(Arrays.asList(in.createStringArray()));
        types = in.createTypedArray(PaymentItem.CREATOR);
    }

    public PaymentMethodList(Set<String> methods, PaymentItem[] types) {

        this.methods = methods;
        this.types = types;
    }

    // Drops GOOGLEPAY when unavailable; a failed check is only tolerated in LIVE.
    @SneakyThrows
    public final void checkGooglePay(Task<Boolean> task, Environment2 environment) {
        try {
            // getResult returns the task's Boolean or rethrows the task's ApiException. A false
            // result removes GOOGLEPAY from the names.
            if (!task.getResult(ApiException.class)) {
                methods.remove("GOOGLEPAY");
            }
        } catch (ApiException e) {
            if (environment != Environment2.LIVE) {
                // Outside LIVE, the failure becomes a PaymentException carrying the ApiException
                // message. @SneakyThrows lets this exception leave the method without a throws
                // clause, and PaymentCompleteListener catches it.
                throw new PaymentException(
                        new ErrorFactory(ErrorCode.ERROR_CODE_GOOGLEPAY, e.getMessage()));
            } else {
                methods.remove("GOOGLEPAY");
            }
        }
    }

    public final String[] getMethodNames() {
        // The array follows the set's iteration order, which is insertion order after
        // unparcelling.
        return methods.toArray(new String[0]);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && PaymentMethodList.class == o.getClass()) {
            PaymentMethodList that = (PaymentMethodList) o;
            // Set equality ignores order, but Arrays.equals compares the items position by
            // position.
            return Objects.equals(methods, that.methods) && Arrays.equals(types, that.types);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = methods.hashCode();
        // The methods hash is counted twice. For example, a methods hash of 2 and a types hash of
        // 5 give 2*31 + 5 + 2 = 69.
        return result * 31 + Arrays.hashCode(types) + result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeStringArray(getMethodNames());
        dest.writeTypedArray(types, flags);
    }
}
