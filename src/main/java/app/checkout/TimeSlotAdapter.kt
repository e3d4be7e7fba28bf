package app.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.melvotra.shop.data.TimeSlot

/**
 * The delivery slot sheet's list: one row a slot (its slotText), the row at selectedSlotIndex
 * checked. A tap on a slot that is not disabled hands it to onItemClick. isToday tells that the
 * current time falls inside one of the slots listed.
 */
class TimeSlotAdapter(
    private val onItemClick: (TimeSlot) -> Unit,
    private val selectedSlotIndex: Int,
    val isToday: Boolean
) : RecyclerView.Adapter<TimeSlotAdapter.SlotViewHolder>() {

    var items: List<TimeSlot> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class SlotViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        return SlotViewHolder(view as CheckedTextView)
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val slot = items[position]
        holder.textView.text = slot.slotText
        holder.textView.isChecked = position == selectedSlotIndex
        holder.textView.isEnabled = !slot.isDisabled
        holder.textView.setOnClickListener(
            if (slot.isDisabled) null else View.OnClickListener { onItemClick(slot) }
        )
    }

    override fun getItemCount(): Int = items.size
}
