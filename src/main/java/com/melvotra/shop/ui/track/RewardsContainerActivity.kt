/*
 * Shows the rewards screen: it enables the action bar, then sets layout_rewards_container as its
 * content.
 */
package com.melvotra.shop.ui.track

import android.os.Bundle
import com.melvotra.shop.R
import app.order.track.RewardsContainerActivityBase

class RewardsContainerActivity: RewardsContainerActivityBase(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarShown(true)
        setContentView(R.layout.layout_rewards_container)
    }
}
