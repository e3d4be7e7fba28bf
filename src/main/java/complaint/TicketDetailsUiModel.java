/*
 * Immutable snapshot of a complaint ticket for display: images, creation time, description, order
 * and ticket numbers, a status code with its text colour, a pending-feedback flag and the
 * complaint reasons. The constructor null-checks most reference fields and runs status through the
 * code check, then stores all nine values unchanged. equals compares every field, hashCode folds
 * them in declaration order with a multiplier of 31, and toString prints each one. Adding or
 * reordering a field means updating all three methods together, so equal objects keep hashing
 * alike.
 */
package complaint;

import java.util.List;



import app.mapper.PositionMapper;
import app.startup.ModeCodes;

import common.BundleStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TicketDetailsUiModel {
    public final List<String> issueImages;
    public final String createdAt;
    public final String description;
    public final boolean feedbackPending;
    public final String orderNumber;
    public final int status;
    public final int statusTextColor;
    public final String ticketNumber;
    public final List<ComplaintReasonUiModel> complaintReasons;

    /**
     * issueImages, createdAt, description, orderNumber and ticketNumber must be non-null; status
     * must pass the code check before anything is stored.
     */
    public TicketDetailsUiModel(List issueImages, String createdAt, String description, boolean feedbackPending, String orderNumber, int status, int statusTextColor, String ticketNumber, List complaintReasons) {
        Intrinsics.checkNotNullParameter(issueImages, "issueImages");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        ModeCodes.checkCode(status, "status");
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.issueImages = issueImages;
        this.createdAt = createdAt;
        this.description = description;
        this.feedbackPending = feedbackPending;
        this.orderNumber = orderNumber;
        this.status = status;
        this.statusTextColor = statusTextColor;
        this.ticketNumber = ticketNumber;
        this.complaintReasons = complaintReasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TicketDetailsUiModel)) return false;
        TicketDetailsUiModel that = (TicketDetailsUiModel) other;
        if (!Intrinsics.areEqual(this.issueImages, that.issueImages)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        // Primitive fields are compared directly; object fields go through the null-tolerant
        // areEqual.
        if (this.feedbackPending != that.feedbackPending) return false;
        if (!Intrinsics.areEqual(this.orderNumber, that.orderNumber)) return false;
        if (this.status != that.status) return false;
        if (this.statusTextColor != that.statusTextColor) return false;
        if (!Intrinsics.areEqual(this.ticketNumber, that.ticketNumber)) return false;
        if (!Intrinsics.areEqual(this.complaintReasons, that.complaintReasons)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 before the next field is mixed in, so each field's
        // position affects the final hash.
        int result = this.issueImages.hashCode() * 31;
        result = BundleStringHelper.accumulateHash(this.createdAt, result, 31);
        result = BundleStringHelper.accumulateHash(this.description, result, 31);
        boolean feedbackPending = this.feedbackPending;
        // The flag adds 1 for true and 0 for false; for example, a running value of 10 becomes (10
        // + 1) * 31 = 341 when feedback is pending.
        result = (result + (feedbackPending ? 1 : 0)) * 31;
        result = BundleStringHelper.accumulateHash(this.orderNumber, result, 31);
        // status is mixed in through its hash lookup and statusTextColor as a plain int, then the
        // result is multiplied again, ready for ticketNumber.
        result = ((enums.ModeCodes.hashOf(this.status) + result) * 31 + this.statusTextColor) * 31;
        result = BundleStringHelper.accumulateHash(this.ticketNumber, result, 31);
        // complaintReasons is the last term and gets no further multiply.
        return this.complaintReasons.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TicketDetailsUiModel(issueImages=");
        stringBuilder.append(this.issueImages);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", feedbackPending=");
        stringBuilder.append(this.feedbackPending);
        stringBuilder.append(", orderNumber=");
        stringBuilder.append(this.orderNumber);
        stringBuilder.append(", status=");
        // status is printed by name, not as its int code.
        stringBuilder.append(PositionMapper.nameOf(this.status));
        stringBuilder.append(", statusTextColor=");
        stringBuilder.append(this.statusTextColor);
        stringBuilder.append(", ticketNumber=");
        stringBuilder.append(this.ticketNumber);
        stringBuilder.append(", complaintReasons=");
        return stringBuilder.append(this.complaintReasons).append(')').toString();
    }
}
