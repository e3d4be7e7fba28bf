/*
 * Shows a list of cities during onboarding and sends the user on to location selection. onCreate
 * inflates the bound layout, attaches a CityAdapter built around a CitySelectedHandler for this
 * activity, and runs CountriesLoader(this).load() in lifecycleScope, so that work is tied to the
 * activity's lifecycle. launchLocationSelection builds the next screen's extras from this
 * activity's own extras plus the chosen place. onContinue only dismisses the loader, and
 * useCurrentLocation logs the tap before calling launchCurrentLocation.
 */
package com.melvotra.shop.onboarding.address

import address.CityAdapter
import app.analytics.ShopView
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.ReferralSearchBinding
import com.melvotra.shop.R
import com.melvotra.shop.data.Country
import com.melvotra.shop.data.PlaceModel
import com.melvotra.shop.ui.location.LocationSelectionActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.onboarding.CitySelectedHandler
import app.onboarding.CitySelectionActivityBase
import app.onboarding.CountriesLoader
import app.onboarding.recyclerView
import app.settings2.SettingsState
import app.settings2.SettingsUseCase

class OnboardingCitySelectionActivity : CitySelectionActivityBase() {


    /**
     * Data binding
     */
    lateinit var binding: ReferralSearchBinding
    @JvmField val handler = Handler()
    @JvmField var updateRunnable: Runnable? = null
    lateinit var cityAdapter: CityAdapter

    @Inject
    lateinit var eventLogger: ShopView

    @Inject
    lateinit var cityDataSource: SettingsUseCase

    @JvmField var searchQuery: String = ""
    val countriesList = ArrayList<Country>()
    var selectedCountry: Country? = null

    @Inject
    lateinit var countryDataSource: SettingsState

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Opens the location selection screen for the given place.
         * @param activity
         * @param placeModel
         */
        @JvmStatic
        fun launchLocationSelection(
            activity: OnboardingCitySelectionActivity,
            placeModel: PlaceModel
        ) {
            val bundle = Bundle()

            /**
             * Pass along same pass-on params
             */
            activity.intent?.extras?.let {
                // Every incoming extra is copied first, so the location screen receives the same
                // parameters this screen was opened with; a missing intent or extras bundle just
                // leaves the bundle without them.
                bundle.putAll(it)
            }

            // This must come after putAll: if the incoming extras already held EXTRA_PLACE_MODEL,
            // the newly chosen place replaces it.
            bundle.putSerializable("EXTRA_PLACE_MODEL", placeModel)
            activity.navigateTo(
                LocationSelectionActivity::class.java,
                bundle,
                false,
                false
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@OnboardingCitySelectionActivity, R.layout.onboarding_city_selection_act
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        cityAdapter = CityAdapter(CitySelectedHandler(this))

        // binding is assigned by DataBindingUtil.setContentView above, so this line must stay
        // after it or the lateinit property throws.
        binding.recyclerView.adapter = cityAdapter

        lifecycleScope.launch {
            CountriesLoader(this@OnboardingCitySelectionActivity).load()
        }


    }

    override fun onContinue() {
        dismissLoader()
    }


    fun useCurrentLocation(view: View) {
        eventLogger.trackScreen("CLICKED_CURRENT_LOCATION_RA_L2")
        launchCurrentLocation()
    }
}
