/*
 * Holds an optional error message and an optional complaint reason request; both may be null. The
 * message is stored twice, in errorMsg and errorMessage. Both are set from the same argument in
 * the only constructor that assigns fields, so the two always match. equals, hashCode and toString
 * look only at errorMsg and reason.
 */
package app.help.complaint;

import com.melvotra.shop.helpandsupport.OrderComplaintReasonRequest;

import kotlin.jvm.internal.Intrinsics;

public final class RequestReasonValidator {

    public final String errorMsg;

    public final OrderComplaintReasonRequest reason;
    /** errorMsg under the name the complaint form's submit reads (OrderComplaintBinding2). */
    public final String errorMessage;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestReasonValidator(errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(')');
        return sb.toString();
    }

    public RequestReasonValidator() {
        // Mask 3 has its lowest bit set, so this yields a null message and a null reason.
        this(null, 3);
    }

    // Bit 1 of the mask selects the default (null) error message.
    public RequestReasonValidator(String errorMsg, int defaultsMask) {
        // This form always leaves reason null; for example ("x", 0) keeps "x" while ("x", 1) drops
        // it.
        this((defaultsMask & 1) != 0 ? null : errorMsg, null);
    }

    public RequestReasonValidator(String errorMsg, OrderComplaintReasonRequest orderComplaintReasonRequest) {
        this.errorMsg = errorMsg;
        this.reason = orderComplaintReasonRequest;
        this.errorMessage = errorMsg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestReasonValidator)) {
            return false;
        }
        RequestReasonValidator requestReasonValidator = (RequestReasonValidator) obj;
        if (!Intrinsics.areEqual(this.errorMsg, requestReasonValidator.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, requestReasonValidator.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.errorMsg;
        int reasonHash = 0;
        // A null field adds 0, so a validator with both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        OrderComplaintReasonRequest orderComplaintReasonRequest = this.reason;
        if (orderComplaintReasonRequest != null) {
            reasonHash = orderComplaintReasonRequest.hashCode();
        }
        return hashCode + reasonHash;
    }
}
