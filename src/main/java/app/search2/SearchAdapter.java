/*
 * RecyclerView adapter that shows a list of PlaceModel rows, each with a title and a description,
 * and reports taps to an optional listener. It inflates search_list_item for each new row, binds
 * by position from the list it was given, and takes its item count from that same list.
 */
package app.search2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.PlaceModel;

import java.util.List;

public final class SearchAdapter extends RecyclerView.Adapter {

    /**
     * Kept as given and read live by getItemCount and binding, so any change to it needs a
     * matching notify call on the adapter.
     */
    public final List<PlaceModel> places;
    /**
     * May be null, in which case row taps do nothing.
     */
    public final OnPlaceClickListener listener;

    public interface OnPlaceClickListener {
        void onPlaceClick(PlaceModel place);
    }

    public SearchAdapter(
            final List<PlaceModel> places,
            final OnPlaceClickListener listener
    ) {
        this.places = places;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent,
            final int viewType
    ) {
        // attachToRoot is false: RecyclerView attaches the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_item, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull final RecyclerView.ViewHolder holder,
            final int position
    ) {
        // This cast holds because onCreateViewHolder only ever creates PlaceViewHolder.
        final PlaceViewHolder placeHolder = (PlaceViewHolder) holder;
        final PlaceModel place = places.get(position);

        // Bind data
        placeHolder.titleView.setText(place.getName());
        placeHolder.descriptionView.setText(place.description);

        // Set click listener
        placeHolder.root.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPlaceClick(place);
            }
        });
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final TextView titleView;
        public final TextView descriptionView;

        public PlaceViewHolder(final View view) {
            super(view);
            root = view;
            // The views are looked up once per holder rather than on every bind.
            titleView = view.findViewById(R.id.tvTitle);
            descriptionView = view.findViewById(R.id.tvDescription);
        }
    }
}
