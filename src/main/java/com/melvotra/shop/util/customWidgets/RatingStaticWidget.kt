/*
 * Static five-star rating row that inflates its layout into itself and exposes the star image ids
 * under two names.
 */
package com.melvotra.shop.util.customWidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.melvotra.shop.R

class RatingStaticWidget(context: Context?, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {
    lateinit var view: View
    /**
     * Ordered from first to fifth star, so index i holds star i + 1.
     */
    val ratingIds: List<Int> = arrayListOf(
        R.id.ivOne,
        R.id.ivTwo,
        R.id.ivThree,
        R.id.ivFour,
        R.id.ivFive
    )

    /** ratingIds under the name the order listing's binding reads (OrderListingBinding4). */
    @JvmField val starIds: List<Int> = ratingIds

    init {
        // When context is null nothing is inflated and view stays unset, so reading it then throws
        // UninitializedPropertyAccessException.
        context?.let {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.rating_static_widget, this, true)
        }
    }

}
