/*
 * Shows wallet credit cards in a RecyclerView list, binding each WalletItemUiState to an inflated
 * card layout. When the list holds more than one item, each card is sized to a fraction of the
 * screen width; with one item, the card's end margin is removed instead.
 */
package app.wallet2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyFormatter
import app.product.base.ProductListAdapter
import app.databinding.CardInfoBinding
import com.melvotra.shop.R

class WalletCreditsAdapter(currencyFormatter: CurrencyFormatter) : ProductListAdapter<RecyclerView.ViewHolder, Any>() {
    /**
     * Fraction of the screen width given to each card; on a 1080 px wide screen a card is 810 px.
     */
    private val widthRatio: Double = 0.75

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CardInfoBinding>(
            layoutInflater, R.layout.wallet_credits_item_layout,
            parent, false
        )

        val layoutParams = binding.cardContainer.layoutParams

        // With several wallets each card takes part of the screen width so the next one peeks in
        if (itemCount > 1) {
            // itemCount is read when the holder is created, so the width reflects the list size at
            // that moment, not at bind time.
            layoutParams.width =
                (binding.root.context.resources.displayMetrics.widthPixels * widthRatio).toInt()
            binding.cardContainer.layoutParams = layoutParams
        } else {
            (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
        }
        return CreditViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wallet = (holder as CreditViewHolder)
        // Items must be WalletItemUiState or null; a null item leaves the holder's previous
        // content unchanged.
        val item = getItem(position) as WalletItemUiState?

        if (item != null) {
            wallet.binding.cardModel = item
            wallet.binding.executePendingBindings()
        }
    }

    inner class CreditViewHolder(val binding: CardInfoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
