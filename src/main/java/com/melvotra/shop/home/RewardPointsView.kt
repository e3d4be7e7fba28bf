/*
 * Custom view that shows a product's reward points and an optional boost label, inflated from
 * reward_points_view. updateRewardPoints controls visibility: non-positive points hide the whole
 * view. Otherwise the points are formatted with the configured decimal places, and the boost label
 * is shown or hidden based on the multiplier string.
 */
package com.melvotra.shop.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.cache.InMemoryCache
import com.melvotra.shop.R
import app.currency.CurrencyFormatter
import app.home.HiltRewardPointsView
import javax.inject.Inject
import app.shop.support.Utils
import extensions.hide
import extensions.show

class RewardPointsView(context: Context, attrs: AttributeSet?) : HiltRewardPointsView(context, attrs) {

    /**
     * Both lateinit fields must be set before updateRewardPoints is called, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var currencyManager: CurrencyFormatter

    @Inject
    lateinit var inMemoryCache: InMemoryCache

    var view: View

    init {
        // Inflating with this as the root attaches the layout to this view, and view keeps the
        // result for the later findViewById calls.
        view = inflate(context, R.layout.reward_points_view, this)
    }

    fun updateRewardPoints(rewardPoints: Double, multiplier: String) {
        // Zero or negative points, such as 0.0, hide the view and return without changing any
        // text.
        if (rewardPoints <= 0) {
            this.hide()
            return
        }

        val itemPointText: TextView = view.findViewById(R.id.tvRewardPoints)
        val itemPointBoostText: TextView = view.findViewById(R.id.tvRewardBoost)

        itemPointText.text = Utils.formatAmount(currencyManager, rewardPoints, inMemoryCache.getConfig().getDecimalPlaces())

        if (multiplier != """""") {
            if (multiplier == "+") {
                itemPointBoostText.text = multiplier
                itemPointBoostText.show()
            } else {
                // "+" is shown as it is; any other value is parsed as an integer, so "3" shows
                // "3x", while "0", "-2" or "abc" (which parses to null and falls back to 0) hide
                // the label.
                val multiplierValue = multiplier.toIntOrNull()
                val resolvedValue = multiplierValue ?: 0
                if (resolvedValue <= 0) {
                    itemPointBoostText.hide()
                } else {
                    itemPointBoostText.text = "${resolvedValue}x"
                    itemPointBoostText.show()
                }
            }
        } else {
            itemPointBoostText.hide()
        }
        this.show()
    }
}
