/*
 * Shows one complaint card per product in a RecyclerView, each with a spinner of sub-reason
 * titles. Products are diffed by ProductDiffCallback. The click listener travels from the
 * constructor through the holder factory into each holder. Each bind rebuilds the title list from
 * the shared reasons and attaches a new HintSpinnerAdapter. It also attaches a selection listener
 * wrapping SubReasonSelectedAction over that reasons list, the bound product and the holder, then
 * sets the product and formatter on the binding.
 */
package app.complaints.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.complaint3.HintSpinnerAdapter
import app.currency.CurrencyFormatter
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import app.databinding.ProductBinding as ItemComplaintProductCardBinding
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel
import com.melvotra.shop.ui.complaints.model.ProductComplaintId

class ProductComplaintAdapter(
    private val reasons: List<OrderComplaintSubReasonUiModel>,
    private val currencyManager: CurrencyFormatter,
    private val listener: (ProductComplaintId) -> Unit,
) :
    ListAdapter<Product, ProductComplaintAdapter.ProductViewHolder>(ProductDiffCallback()) {
    /**
     * The private constructor means holders are created only through from, which inflates the card
     * without attaching it to the parent.
     */
    class ProductViewHolder private constructor(
        val binding: ItemComplaintProductCardBinding, @JvmField val listener: (ProductComplaintId) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(
                parent: ViewGroup,
                listener: (ProductComplaintId) -> Unit,
            ): ProductViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemComplaintProductCardBinding.inflate(
                    layoutInflater, parent, false
                )
                return ProductViewHolder(binding, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position)
        // Every card gets the same reasons, so the titles appear in the order of the reasons list,
        // and a spinner index refers to that same list.
        val item = reasons
        val titleList = mutableListOf<String>();
        item.forEach { complaintReason ->
            titleList.add(complaintReason.title)
        }
        holder.binding.sizes = titleList
        // A new spinner adapter is built on every bind, using the card's context and the
        // product_spinner_item row layout.
        holder.binding.sizeSpinner.adapter =
            HintSpinnerAdapter(
                context = holder.binding.root.context,
                textViewResourceId = R.layout.product_spinner_item,
            )
        // The selection listener is replaced on each bind, so a recycled holder acts on the
        // product now at this position rather than the one it showed before.
        holder.binding.sizeSpinner.onItemSelectedListener =
            SubReasonSpinnerListener(
                SubReasonSelectedAction(
                    item,
                    product,
                    holder
                ) as (Int) -> Unit
            )
        holder.binding.product = product
        holder.binding.variant = currencyManager
        // executePendingBindings applies the values now, so a recycled card shows the new product
        // before it is drawn rather than on a later frame.
        holder.binding.executePendingBindings()
    }
}
