package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemActionBinding
import app.wallet.CardUiModel
import com.melvotra.shop.R

/**
 * The saved cards of the card-selection screen (CardSelectionActivity): one card_item row per
 * CardUiModel, replaced as a whole by update().
 */
class CardsAdapter : RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {

    private var cards: List<CardUiModel> = emptyList()

    class CardViewHolder(val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root)

    fun update(cards: List<CardUiModel>) {
        this.cards = cards
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_item, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.binding.setItem(cards[position])
        // The row's Delete card button (btnRemoveCard) hands the card to the model's onCardRemoved (DeleteCardFunction, then the card list again).
        holder.binding.button.setOnClickListener { cards[position].run { onCardRemoved(data.id) } }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = cards.size
}
