/*
 * Turns a list of ticket UI models into RecyclerView rows of two kinds, a header with a title or a
 * ticket card. Everything is driven by `items`: `getItemViewType` reads each model's `type`,
 * `onCreateViewHolder` inflates the header layout for type 1 and the ticket layout for any other
 * value, and `onBindViewHolder` casts the holder to match the same rule. Ticket rows pass taps to
 * the `TicketCallback` given at construction through an `ItemClickListener` that also carries the
 * row's model.
 */
package app.complaints;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RewardCardBinding;
import app.databinding.SingleTextBinding4;
import app.search2.ItemClickListener;
import app.tickets.TicketsUiHeader;
import app.tickets.TicketsUiModel;

import com.melvotra.shop.R;

import helpdesk.tickets.coroutines.TicketCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ObtaTixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TicketCallback actionListener;
    /**
     * Raw list whose elements must all be `TicketsUiModel`, since both `getItemViewType` and
     * `onBindViewHolder` cast them. Nothing in this class calls any notify method, so code that
     * changes the list has to notify the adapter itself.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Holds the binding for header rows so `onBindViewHolder` can reach its text view without
     * looking it up again.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        public final SingleTextBinding4 binding;

        public HeaderViewHolder(SingleTextBinding4 singleTextBinding4) {
            super(singleTextBinding4.getRoot());
            this.binding = singleTextBinding4;
        }

        public static final class Companion {
        }
    }

    /**
     * Holds the binding for ticket rows so `onBindViewHolder` can set the item and click listener
     * directly.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();
        public final RewardCardBinding binding;

        public ItemViewHolder(RewardCardBinding rewardCardBinding) {
            super(rewardCardBinding.getRoot());
            this.binding = rewardCardBinding;
        }

        public static final class Companion {
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // The model's own `type` is the view type, which keeps row creation and binding in step.
        // For example, a model with type 1 gets a `HeaderViewHolder`, and one with type 0 gets an
        // `ItemViewHolder`.
        return ((TicketsUiModel) this.items.get(i)).type;
    }

    public ObtaTixAdapter(TicketCallback ticketCallback) {
        Intrinsics.checkNotNullParameter(ticketCallback, "actionListener");
        this.actionListener = ticketCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TicketsUiHeader ticketsUiHeader;
        RecyclerView.ViewHolder viewHolder2 = viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        TicketsUiModel ticketsUiModel = (TicketsUiModel) this.items.get(i);
        // Any type other than 1 is bound as a ticket row. The cast is correct only because
        // `onCreateViewHolder` made an `ItemViewHolder` for that same type.
        if (ticketsUiModel.type != 1) {
            ItemViewHolder itemViewHolder2 = (ItemViewHolder) viewHolder2;
            TicketCallback actionListener2 = this.actionListener;
            Intrinsics.checkNotNullParameter(actionListener2, "actionListener");
            itemViewHolder2.binding.setItem(ticketsUiModel);
            // The click listener is rebuilt on every bind, so a recycled row reports the model it
            // shows now and not the one it showed before.
            itemViewHolder2.binding.getRoot().setOnClickListener(new ItemClickListener(actionListener2, ticketsUiModel, 1));
            // Applies the new item right away instead of on the next frame, so a recycled row does
            // not briefly show its previous ticket.
            itemViewHolder2.binding.executePendingBindings();
            return;
        }
        ticketsUiHeader = ticketsUiModel.header;
        // A header model with a null header returns before any text is set, leaving whatever the
        // reused view already showed.
        if (ticketsUiHeader == null) {
            return;
        }
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder2;
        headerViewHolder.binding.textView.setText(ticketsUiHeader.title);
        headerViewHolder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 gets the header layout. Passing false leaves attaching the view to RecyclerView.
        if (i == 1) {
            HeaderViewHolder.Companion companion = HeaderViewHolder.Companion;
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            SingleTextBinding4 singleTextBinding4 = (SingleTextBinding4) DataBindingUtil.inflate(from, R.layout.complaint_tickets_header_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(singleTextBinding4, "inflate(layoutInflater, parent, false)");
            return new HeaderViewHolder(singleTextBinding4);
        }
        // Every other view type shares the ticket item layout.
        ItemViewHolder.Companion companion2 = ItemViewHolder.Companion;
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        RewardCardBinding rewardCardBinding = (RewardCardBinding) DataBindingUtil.inflate(from2, R.layout.complaint_ticket_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(rewardCardBinding, "inflate(layoutInflater, parent, false)");
        return new ItemViewHolder(rewardCardBinding);
    }
}
