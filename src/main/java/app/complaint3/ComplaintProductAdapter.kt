/*
 * Shows the products of a complaint, one row per product, each with a reason spinner. Items are
 * diffed with MultiTypeDiffCallback. onCreateViewHolder builds rows through
 * ProductViewHolder.from, and onBindViewHolder passes each product to bindProduct, which fills the
 * row's data binding and wires up its spinner.
 */
package app.complaint3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address.tasks.MultiTypeDiffCallback
import app.currency.CurrencyFormatter
import app.databinding.ProductDetailBinding
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import com.melvotra.shop.ui.complaints.model.ProductComplaintId

class ComplaintProductAdapter(
    private val currencyManager: CurrencyFormatter,
    private val listener: (ProductComplaintId) -> Unit
) :
    ListAdapter<Product, RecyclerView.ViewHolder>(MultiTypeDiffCallback(2) as DiffUtil.ItemCallback<Product>) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Every holder comes from onCreateViewHolder, which only ever makes a ProductViewHolder,
        // so this cast holds.
        val viewHolder = holder as ProductViewHolder
        bindProduct(currencyManager, item, viewHolder)
    }
    
    private fun bindProduct(
        currencyManager: CurrencyFormatter,
        item: Product,
        viewHolder: ProductViewHolder
    ) {
        // A fresh adapter and listener are set on each bind, so a recycled row never keeps the
        // spinner handler of the product it showed before.
        viewHolder.binding.spinner.adapter =
            HintSpinnerAdapter(viewHolder.binding.root.context, R.layout.product_spinner_item)
        viewHolder.binding.spinner.onItemSelectedListener =
            ReasonSpinnerListener(ReasonSelectedHandler(item, viewHolder) as (Int) -> Unit)
        viewHolder.binding.product = item
        viewHolder.binding.cartItem = currencyManager
        // Applies the bound values now rather than on the next frame, so the row shows the new
        // product before it is measured.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder.from(parent, listener)
    }

    class ProductViewHolder private constructor(
        val binding: ProductDetailBinding,
        @JvmField val listener: (ProductComplaintId) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(
                parent: ViewGroup,
                listener: (ProductComplaintId) -> Unit
            ): ProductViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val productBinding = ProductDetailBinding.inflate(layoutInflater, parent, false)
                return ProductViewHolder(productBinding, listener)
            }
        }
    }
}
