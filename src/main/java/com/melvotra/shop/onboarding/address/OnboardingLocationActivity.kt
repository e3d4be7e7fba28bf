/*
 * Onboarding location screen: onCreate sets its layout and wires the address button and the
 * manual-selection text to click listeners built with codes 1 and 2. onContinue dismisses the
 * loader and opens OnboardingCitySelectionActivity, passing this activity's intent extras on
 * unchanged; those extras may be null.
 */
package com.melvotra.shop.onboarding.address

import app.analytics.ShopView
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.melvotra.shop.R
import javax.inject.Inject
import app.onboarding.LocationOnboardingActivityBase
import app.variants.ActionClickListener
import app.warning.DialogClickListener

class OnboardingLocationActivity : LocationOnboardingActivityBase() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var eventLogger: ShopView

    override fun onContinue() {
        dismissLoader()

        val bundle = intent?.extras
        navigateTo(
            OnboardingCitySelectionActivity::class.java, bundle, false, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_location_act)


        findViewById<Button>(R.id.btnSelectAddress).setOnClickListener(ActionClickListener(this, 1))
        findViewById<TextView>(R.id.tvSelectLocationManually).setOnClickListener(
            DialogClickListener(
                this,
                2
            )
        )
    }

}
