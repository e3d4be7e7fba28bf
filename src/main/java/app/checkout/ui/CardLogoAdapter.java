/*
 * Shows one card logo per URL in a RecyclerView list. The item count is the length of the URL
 * array, each row is inflated from the card item layout, and binding shows a progress spinner
 * until a bitmap for that row's URL is available. The array and context are fixed at construction,
 * and the array must be non-null because getItemCount reads its length.
 */
package app.checkout.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import resources.Ids;
import resources.Layouts;

/**
 * {@link RecyclerView.Adapter} that can display a card logo image from an url.
 */
public final class CardLogoAdapter extends RecyclerView.Adapter {

    /**
     * One entry per row: position n binds logoUrls[n].
     */
    public final String[] logoUrls;
    public final Context context;

    public CardLogoAdapter(Context context, String[] logoUrls) {
        this.logoUrls = logoUrls;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(Layouts.opp_item_card, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        // The spinner is shown first on every bind, so a recycled row starts in the loading state.
        cardViewHolder.loadingView.setVisibility(View.VISIBLE);
        String logoUrl = logoUrls[position];
        Bitmap logoImage = com.oppwa.mobile.connect.checkout.dialog.j_2.a(context).c(logoUrl);
        // When the call returns null, the spinner stays visible and the image view is left as it
        // was. Only a non-null bitmap hides the spinner and sets the image.
        if (logoImage != null) {
            cardViewHolder.loadingView.setVisibility(View.GONE);
            cardViewHolder.logoView.setImageBitmap(logoImage);
        }
    }

    @Override
    public final int getItemCount() {
        return logoUrls.length;
    }

    /**
     * {@link RecyclerView.ViewHolder} that can display a card logo image.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar loadingView;
        public ImageView logoView;

        public CardViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(Ids.grouped_cards_item_image);
            loadingView = itemView.findViewById(Ids.loading_panel);
        }
    }
}
