/*
 * Binds one support ticket row from a TicketsUiModel. The row shows the ticket's created date, a
 * badge that can be hidden, a status label coloured green or orange, and a "Ticket# " number. Only
 * setItem changes the input: it sets a bit and requests a rebind. executeBindings then recomputes
 * all five values from the item and its ticket.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.tickets.TicketType;
import app.tickets.TicketsUiModel;
import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.models.Ticket;
import com.google.android.material.card.MaterialCardView;
import enums.ModeCodes;
import kotlin.jvm.internal.Intrinsics;

public final class TicketItemBinding extends RewardCardBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 item set, 2 full refresh. The constructor's invalidateAll replaces the initial -1
     * with 2.
     */
    public long dirtyFlags = -1L;

    static {

        sViewsWithIds.put(R.id.txtTicketNumber, 5);
        sViewsWithIds.put(R.id.ivNextArrow, 6);
    }

    public TicketItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: 0 the card, 1 to 4 the bound text views, and 5 and 6 the ticket-number and
        // arrow views, which are found by id only.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private TicketItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] m2) {
        super(dataBindingComponent, view, (MaterialCardView) m2[0], (AppCompatTextView) m2[3], (AppCompatTextView) m2[4], (AppCompatTextView) m2[2], (AppCompatTextView) m2[1]);

        this.card.setTag(null);
        this.titleText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override

    public final void executeBindings() {
        long dirtyFlags;
        String dateText = null;
        boolean hidden = false;
        String statusText;
        int statusColor;
        String ticketNumberText;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TicketsUiModel ticketsUiModel = this.item;
        long changed = dirtyFlags & 3L;
        if (changed != 0) {
            int status;
            Ticket ticket;
            // A null item gives status 0 and no ticket.
            if (ticketsUiModel != null) {

                status = ticketsUiModel.type;
                ticket = ticketsUiModel.ticket;
            } else {
                ticket = null;
                status = 0;
            }
            int statusOrdinal;
            // Status 0 means no status: the label is null and the ordinal stays 0, which picks
            // orange.
            if (status != 0) {

                statusText = TicketType.nameOf(status);
                statusOrdinal = ModeCodes.ordinal(status);
            } else {
                statusOrdinal = 0;
                statusText = null;
            }
            String ticketNumber = null;
            String createdAt;
            boolean badgeHidden;
            // Without a ticket, the date text is null and the badge is shown.
            if (ticket != null) {

                ticketNumber = ticket.ticketNumber;
                createdAt = ticket.formatCreatedAt();
                badgeHidden = ticket.badgeHidden;
            } else {
                createdAt = null;
                badgeHidden = false;
            }
            // Only ordinal 2 turns the label green. Every other ordinal, including the 0 used for
            // a missing status, gives orange.
            boolean useGreen = statusOrdinal == 2;

            // stringPlus appends the number as text, so "58" gives "Ticket# 58" and a null number
            // gives "Ticket# null".
            ticketNumberText = Intrinsics.stringPlus("Ticket# ", ticketNumber);

            if (changed != 0) {
                dirtyFlags |= useGreen ? 8L : 4L;
            }

            // The colour is resolved through textTwo's context and applied to that same view.
            statusColor = ViewDataBinding.getColorFromResource(this.textTwo, useGreen ? R.color.green : R.color.orange);
            hidden = badgeHidden;
            dateText = createdAt;
        } else {
            statusColor = 0;
            ticketNumberText = null;
            statusText = null;
        }
        // Either bit triggers a refresh of all five values, because the row has only one input.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dateText);
            AppUtils.setHidden(this.textOne, hidden);
            TextViewBindingAdapter.setText(this.textTwo, statusText);
            this.textTwo.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.textThree, ticketNumberText);
        }
    }

    @Override

    public final boolean hasPendingBindings() {

        synchronized (this) {

            return this.dirtyFlags != 0;
        }
    }

    @Override

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The item is a plain variable, so there is no observed field whose change must be
        // reported.
        return false;
    }

    @Override

    public final void invalidateAll() {
        synchronized (this) {

            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override

    public final void setItem(@Nullable TicketsUiModel ticketsUiModel) {

        this.item = ticketsUiModel;
        synchronized (this) {

            this.dirtyFlags |= 1L;
        }
        // 39 is the id that setVariable routes to setItem.
        this.notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setItem((TicketsUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
