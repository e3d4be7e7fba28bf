/*
 * Inflates the promotion layout after the base onCreate and shows the up arrow when an action bar
 * is present.
 */
package com.melvotra.shop.ui.promotion

import android.os.Bundle
import app.ui.base.LoaderActivity
import com.melvotra.shop.R

class PromotionActivity : LoaderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
