/*
 * Payment request data that crosses Android process or component boundaries as a Parcelable. The
 * main constructor wraps a required PaymentParamsBase, and the other fields are set afterwards by
 * callers. writeToParcel and the Parcel constructor mirror each other field for field, and equals
 * and hashCode cover the same seven fields.
 */
package payment.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import exceptions.ErrorCode;
import exceptions.ErrorFactory;
import exceptions.PaymentException;
import models.PaymentParamsBase;
import transaction.TransactionInfo;

/** Parcelable payment request data. */
public final class PaymentParams implements Parcelable {
    public ExecutionMode mode;
    public final PaymentParamsBase paymentInfo;
    public String transactionId;
    public String checkoutId;
    public Brand brand;
    /**
     * Starts as an empty HashMap so readMap in the Parcel constructor has a map to fill.
     */
    public Map<String, String> extras = new HashMap<>();
    public TransactionInfo transactionInfo;

    /**
     * Rejects a null base with a PaymentException carrying ERROR_CODE_PAYMENT_PARAMS_INVALID, so
     * objects built here always have paymentInfo set.
     */
    public PaymentParams(PaymentParamsBase paymentInfo0) throws PaymentException {
        if (paymentInfo0 == null) {
            throw new PaymentException(
                    new ErrorFactory(ErrorCode.ERROR_CODE_PAYMENT_PARAMS_INVALID, "The payment params are not valid."));
        }
        paymentInfo = paymentInfo0;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: mode, paymentInfo,
     * transactionId, checkoutId, brand, transactionInfo, then extras. Changing either side alone
     * misreads every later field.
     */
    public PaymentParams(Parcel parcel) {
        mode = parcel.readParcelable(ExecutionMode.class.getClassLoader());
        paymentInfo = parcel.readParcelable(PaymentParamsBase.class.getClassLoader());
        transactionId = parcel.readString();
        checkoutId = parcel.readString();
        brand = parcel.readParcelable(Brand.class.getClassLoader());
        transactionInfo = parcel.readParcelable(TransactionInfo.class.getClassLoader());
        parcel.readMap(extras, String.class.getClassLoader());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Exact class comparison, not instanceof, so only PaymentParams instances can be equal.
        if (other == null || PaymentParams.class != other.getClass()) return false;
        PaymentParams params = (PaymentParams) other;
        return Objects.equals(mode, params.mode)
                && Objects.equals(paymentInfo, params.paymentInfo)
                && Objects.equals(transactionId, params.transactionId)
                && Objects.equals(checkoutId, params.checkoutId)
                && Objects.equals(brand, params.brand)
                && Objects.equals(extras, params.extras)
                && Objects.equals(transactionInfo, params.transactionInfo);
    }

    @Override
    public int hashCode() {
        int result = mode != null ? mode.hashCode() : 0;
        // paymentInfo is hashed without a null guard, relying on the main constructor's non-null
        // check; the other fields hash to 0 when null.
        result = 31 * result + paymentInfo.hashCode();
        result = 31 * result + (transactionId != null ? transactionId.hashCode() : 0);
        result = 31 * result + (checkoutId != null ? checkoutId.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        result = 31 * result + (transactionInfo != null ? transactionInfo.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each parcelable field is written with flags 0, and a null value is recorded so the
        // reader gets null back.
        dest.writeParcelable(mode, 0);
        dest.writeParcelable(paymentInfo, 0);
        dest.writeString(transactionId);
        dest.writeString(checkoutId);
        dest.writeParcelable(brand, 0);
        dest.writeParcelable(transactionInfo, 0);
        dest.writeMap(extras);
    }

    /**
     * Raw Creator type, so newArray is declared to return Object[] while actually returning a
     * PaymentParams array.
     */
    public static final Parcelable.Creator<PaymentParams> CREATOR = new Parcelable.Creator() {
        @Override
        public PaymentParams createFromParcel(Parcel in) {
            return new PaymentParams(in);
        }


        @Override
        public Object[] newArray(int size) {
            return new PaymentParams[size];
        }
    };
}
