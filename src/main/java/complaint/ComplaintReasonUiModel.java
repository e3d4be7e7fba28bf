/*
 * Immutable value holder for one complaint reason shown in the UI: a list of selectable
 * sub-reasons, an int type code and an optional header. The constructor checks its inputs before
 * storing them. equals, hashCode and toString all cover the same three fields in the same order,
 * so two models with equal lists, type and header compare equal and hash alike.
 */
package complaint;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SelectedItem;

import java.util.List;


import enums.ModeCodes;
import kotlin.jvm.internal.Intrinsics;

public final class ComplaintReasonUiModel {
    public final List<SelectedItem> subReasons;
    public final int type;
    public final ComplaintsReasonUiHeader header;

    /**
     * subReasons must be non-null and type must pass the code check; only header may be null.
     */
    public ComplaintReasonUiModel(List subReasons, int type, ComplaintsReasonUiHeader header) {
        Intrinsics.checkNotNullParameter(subReasons, "subReasons");
        app.startup.ModeCodes.checkCode(type, "type");
        this.subReasons = subReasons;
        this.type = type;
        this.header = header;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComplaintReasonUiModel)) return false;
        ComplaintReasonUiModel that = (ComplaintReasonUiModel) other;
        if (!Intrinsics.areEqual(this.subReasons, that.subReasons)) return false;
        if (this.type != that.type) return false;
        if (!Intrinsics.areEqual(this.header, that.header)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.subReasons.hashCode();
        // Each field is folded in as result * 31 + next, so field order changes the hash; a null
        // header adds 0.
        result = result * 31 + ModeCodes.hashOf(this.type);
        result = result * 31;
        ComplaintsReasonUiHeader header = this.header;
        return result + (header == null ? 0 : header.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ComplaintReasonUiModel(subReasons=");
        stringBuilder.append(this.subReasons);
        stringBuilder.append(", type=");
        // type is printed through its name lookup rather than as the raw int.
        stringBuilder.append(ReasonUiType.nameOf(this.type));
        stringBuilder.append(", header=");
        stringBuilder.append(this.header);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
