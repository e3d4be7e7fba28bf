/*
 * RecyclerView adapter that shows CardResponse items, which it takes from getItem of its
 * ProductListAdapter base. Each row is inflated from card_item_layout through data binding.
 * Binding a row sets its card, gives the selectIcon view a CardItemClickListener and flushes the
 * binding, so a tap on that icon calls onItemClick with the card and its position.
 */
package app.wallet2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding3;
import app.product.base.ProductListAdapter;
import com.melvotra.shop.R;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CardListAdapter extends ProductListAdapter {

    /**
     * Receives the tapped card and its position; the owner of the adapter supplies it, and
     * CardItemClickListener calls it.
     */
    public final Function2<CardResponse, Integer, Unit> onItemClick;

    public final class CardViewHolder extends RecyclerView.ViewHolder {

        public final CardItemBinding3 binding;

        public CardViewHolder(CardItemBinding3 cardItemBinding) {
            super(cardItemBinding.getRoot());
            this.binding = cardItemBinding;
        }
    }

    public CardListAdapter(Function2<? super CardResponse, ? super Integer, Unit> onItemClick) {
        // The cast narrows the wildcard type so the field can be invoked with exact argument
        // types; the same object is stored.
        this.onItemClick = (Function2<CardResponse, Integer, Unit>) onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the last argument
        // is a null binding component.
        CardItemBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.card_item_layout, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CardViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        Intrinsics.checkNotNullParameter(cardViewHolder, "holder");
        CardResponse cardResponse = (CardResponse) getItem(position);
        // A null item leaves the holder untouched, so the row keeps whatever card and listener it
        // had before.
        if (cardResponse != null) {
            cardViewHolder.binding.setCard(cardResponse);
            cardViewHolder.binding.selectIcon.setOnClickListener(new CardItemClickListener(this, cardResponse, position));
            // Applies the new card to the views now rather than on the next frame, so the row is
            // already correct when it is measured.
            cardViewHolder.binding.executePendingBindings();
        }
    }
}
