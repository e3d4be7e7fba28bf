/*
 * Draws a colored band of extraSpacing height under each visible item whose view type is 0 or 2,
 * across the RecyclerView's width inside its horizontal padding. The band is painted in onDraw, so
 * it lies beneath the item views.
 */
package app.ui.divider

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(
    @ColorInt color: Int,
    private val extraSpacing: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val count = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The band starts below the child's bottom margin: for a bottom of 300, a margin of 8
            // and a spacing of 16, it runs from 308 to 324.
            val top = child.bottom + params.bottomMargin
            val bottom = top + extraSpacing
            val holder: RecyclerView.ViewHolder? = parent.getChildViewHolder(child)
            val adapterPosition = if (holder != null) holder.absoluteAdapterPosition else RecyclerView.NO_POSITION

            val itemViewType: Int? = parent.adapter?.getItemViewType(adapterPosition)
            // With no adapter the type is null, which matches neither value, so nothing is drawn.
            if (itemViewType == 0 || itemViewType == 2) {
                canvas.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
                )
            }
        }
    }
}
