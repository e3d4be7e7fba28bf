/*
 * Shows invoice lines in a RecyclerView, picking one of three row layouts from each item's class.
 * getItemViewType maps delivered and refunded items to their own codes and every other item to the
 * divider code. onCreateViewHolder inflates the holder for that code, and onBindViewHolder reads
 * the same position again through getItem from ProductListAdapter and pushes the item's data into
 * that holder's binding.
 */
package app.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceItemRefundDeviderBinding
import app.databinding.InvoiceListItemBinding
import app.databinding.InvoiceListRefundedItemBinding
import app.product.base.ProductListAdapter

class InvoiceListAdapter : ProductListAdapter<RecyclerView.ViewHolder, InvoiceItem>() {
    /**
     * The three codes only need to differ from each other: RecyclerView passes them back to
     * onCreateViewHolder and keeps a separate pool of reusable holders for each code.
     */
    val deliveredType = 1
    val refundedType = 2
    val dividerType = 3

    /**
     * Any item that is neither delivered nor refunded gets the divider code, so onBindViewHolder
     * will cast it to InvoiceDividerItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when(this.getItem(position)){
            is InvoiceDeliveredItem -> deliveredType
            is InvoiceRefundedItem -> refundedType
            else -> dividerType

        }
    }

    /**
     * Codes other than the first two also get a divider holder, matching the else branch of
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder  {
        return when(viewType){
            deliveredType -> DeliveredItemViewHolder.create(parent)
            refundedType -> RefundedItemViewHolder.create(parent)
            else -> DividerItemViewHolder.create(parent)
        }
    }

    /**
     * Branches on the holder's class rather than on the view type. Each cast holds because the
     * holder was created for the code taken from this position's item class.
     * executePendingBindings applies the new value at once, so a recycled row does not show the
     * old row's data for a frame.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: InvoiceItem = this.getItem(position)
        when (holder) {
            is DeliveredItemViewHolder -> {
                holder.binding.item = (item as InvoiceDeliveredItem).billedProduct
                holder.binding.executePendingBindings()
            }
            is RefundedItemViewHolder -> {
                holder.binding.profile = (item as InvoiceRefundedItem).billedProduct
                holder.binding.executePendingBindings()
            }
            is DividerItemViewHolder -> {
                holder.binding.setText((item as InvoiceDividerItem).dividerText)
                holder.binding.executePendingBindings()
            }
        }
    }

    class DeliveredItemViewHolder(
        val binding: InvoiceListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): DeliveredItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Passing false leaves attaching the row to RecyclerView, which does it itself.
                // The parent is given only so the row's layout params are taken from it.
                val binding = InvoiceListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return DeliveredItemViewHolder(binding)
            }
        }
    }

    class RefundedItemViewHolder(
        val binding: InvoiceListRefundedItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): RefundedItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = InvoiceListRefundedItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return RefundedItemViewHolder(binding)
            }
        }
    }

    class DividerItemViewHolder(
        val binding: InvoiceItemRefundDeviderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): DividerItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = InvoiceItemRefundDeviderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return DividerItemViewHolder(binding)
            }
        }
    }
}
