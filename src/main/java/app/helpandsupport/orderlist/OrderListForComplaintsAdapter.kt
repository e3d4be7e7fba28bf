package app.helpandsupport.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding5
import app.search2.ItemActionClickListener
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsViewModel

/**
 * The orders of the complaint order list, one card each. Pages are appended to [items] by the
 * fragment; a tap on a card selects that order (ItemActionClickListener, type 2).
 */
class OrderListForComplaintsAdapter(private val viewModel: OrderListForComplaintsViewModel) :
    RecyclerView.Adapter<OrderListForComplaintsAdapter.OrderViewHolder>() {

    val items = ArrayList<ItemModel>()

    class OrderViewHolder(val binding: ProductCardBinding5) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.order_item_for_complaints, parent, false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setModel(item)
        holder.binding.root.setOnClickListener(ItemActionClickListener(viewModel, item, 2))
        holder.binding.executePendingBindings()
    }
}
