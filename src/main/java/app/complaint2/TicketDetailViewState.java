/*
 * States a ticket-detail screen can show. Content carries a list of RecyclerView adapters and
 * Message2 carries a text. Empty, Error and Loading hold no data and are meant to be used through
 * their shared INSTANCE.
 */
package app.complaint2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class TicketDetailViewState {

    public static final class Content extends TicketDetailViewState {
        public final List<RecyclerView.Adapter<RecyclerView.ViewHolder>> items;

        public Content(List<? extends RecyclerView.Adapter<RecyclerView.ViewHolder>> items) {
            // The cast only changes the generic type. The caller's list is stored as given, not
            // copied, so later changes to that list are visible through items.
            this.items = (List<RecyclerView.Adapter<RecyclerView.ViewHolder>>) items;
        }
    }

    public static final class Empty extends TicketDetailViewState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Error extends TicketDetailViewState {
        public static final Error INSTANCE = new Error();
    }

    public static final class Loading extends TicketDetailViewState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Message2 extends TicketDetailViewState {
        public final String message;

        public Message2(String message) {
            this.message = message;
        }
    }
}
