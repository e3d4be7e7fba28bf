/*
 * Shows wallet transactions in a RecyclerView list using one of two layouts chosen once by isCard
 * for the whole adapter. onCreateViewHolder ignores viewType and inflates the card or plain
 * transaction layout, and onBindViewHolder inspects the binding's type to set the
 * WalletTransaction on it.
 */
package app.wallet2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.product.base.ProductListAdapter
import app.databinding.WalletTransactionBinding
import app.databinding.WalletTransaction3Binding
import app.views.updateView
import com.melvotra.shop.R
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction

class WalletTransactionsAdapter(private val isCard: Boolean = true) : ProductListAdapter<RecyclerView.ViewHolder, Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // isCard defaults to true, so the card layout is used unless the caller passes false.
        val binding = if (isCard) {
            val layoutInflater = LayoutInflater.from(parent.context)
            DataBindingUtil.inflate<WalletTransactionBinding>(
                layoutInflater, R.layout.transaction_item_card_layout,
                parent, false
            )
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            DataBindingUtil.inflate<WalletTransaction3Binding>(
                layoutInflater, R.layout.transaction_item_layout,
                parent, false
            )
        }
        // The holder stores the binding as ViewDataBinding, so bind has to check its concrete type
        // again.
        return TransactionViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wallet = (holder as TransactionViewHolder)
        // Items must be WalletTransaction or null; a null item skips binding and leaves the old
        // row content.
        val item = getItem(position) as WalletTransaction?

        if (item != null) {
            // The is checks smart-cast itemBinding, which gives access to the transaction variable
            // on each binding type.
            if (wallet.itemBinding is WalletTransactionBinding) {
                wallet.itemBinding.transaction = item
                // Only the card layout has a header whose separator is refreshed with updateView.
                wallet.itemBinding.headerBinding.separator.updateView()

            } else if (wallet.itemBinding is WalletTransaction3Binding) {
                wallet.itemBinding.transaction = item

            }
            // Runs the pending bindings at once so the row shows the new transaction before it is
            // drawn, not one frame later.
            wallet.itemBinding.executePendingBindings()
        }
    }

    inner class TransactionViewHolder(val itemBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
