/*
 * Navigation action from the complaint ticket list to one ticket's detail screen. Its only
 * argument is the ticket number. The constructor rejects null, so hashCode can call the string's
 * hashCode directly; equality compares ticket numbers.
 */
package obtatix;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;


import kotlin.jvm.internal.Intrinsics;

public final class ComplaintTicketsToDetailAction implements NavDirections {
    public final String ticketNumber;

    public ComplaintTicketsToDetailAction(String ticketNumber) {
        // Throws for a null number, so every instance holds a non-null string.
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.ticketNumber = ticketNumber;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the key ticketNumber. A reader using a different key would not find the
        // value.
        bundle.putString("ticketNumber", this.ticketNumber);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Resource id of the navigation action; the navigation graph resolves the destination from
        // it.
        return R.id.action_complaintTicketsFragment_to_compalintTicketDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplaintTicketsToDetailAction)) {
            return false;
        }
        ComplaintTicketsToDetailAction complaintTicketsToDetailAction = (ComplaintTicketsToDetailAction) obj;
        if (!Intrinsics.areEqual(this.ticketNumber, complaintTicketsToDetailAction.ticketNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null check is needed here because the constructor already rejected null.
        return this.ticketNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder f = new StringBuilder("ActionComplaintTicketsFragmentToCompalintTicketDetailFragment(ticketNumber=");
        return f.append(this.ticketNumber).append(')').toString();
    }
}
