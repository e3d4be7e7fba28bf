/*
 * Frame layout that inflates a reward points label and sets its text, either as a given string or
 * as a number formatted with the injected currency formatter and the cached config's decimal
 * places.
 */
package com.melvotra.shop.util.customWidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.currency.CurrencyFormatter
import app.shop.support.Utils
import com.melvotra.shop.R
import app.cache.InMemoryCache
import javax.inject.Inject
import shop.widgets.HiltInjectedFrameLayout

class RewardPointsMaxView  constructor(context: Context, attributeSet: AttributeSet?) :
    HiltInjectedFrameLayout(context, attributeSet) {
    val view: View

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToRoot true, inflate returns this layout itself, so view.findViewById and
        // findViewById search the same tree.
        view = inflater.inflate(R.layout.reward_points_max_view, this,true)
    }


    @Inject
    lateinit var inMemoryCache: InMemoryCache

    @Inject
    lateinit var currencyManager: CurrencyFormatter


    /**
     * Shows the text exactly as passed, with no formatting and without touching the injected
     * fields.
     */
    fun setRewardPoints(points: String) {
        findViewById<TextView>(R.id.tvRewardPoints).text = points
    }

    /**
     * Needs both injected fields set; if either is still unset, lateinit access throws.
     */
    fun setRewardPoints(points: Double) {
        view.findViewById<TextView>(R.id.tvRewardPoints).text = Utils.formatAmount(currencyManager, points, inMemoryCache.getConfig().getDecimalPlaces())
    }
}
