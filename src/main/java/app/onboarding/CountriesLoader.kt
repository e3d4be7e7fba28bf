/*
 * Loads the country list from the activity's country source into a dropdown and loads the cities
 * for whichever country the user picks. Each country result replaces the activity's countriesList
 * with only the active entries, rebuilds the dropdown and enables the continue button when at
 * least one country remains. Picking a new country stores it in selectedCountry and starts a city
 * load in the activity's lifecycleScope, cancelling any earlier one. City results then switch
 * between the city list and the no-cities message and resize the list. Call load from a coroutine:
 * it suspends until the country flow completes.
 */
package app.onboarding

import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.util.ViewUtils
import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Works directly on the activity's public fields (binding, data sources, countriesList,
 * selectedCountry, cityAdapter), so those must be set before load runs.
 */
internal class CountriesLoader(private val activity: OnboardingCitySelectionActivity) {

    /**
     * The city collection for the latest selection; it is replaced on each new selection, so only
     * one city load started here is active at a time.
     */
    private var cityJob: Job? = null

    /**
     * Handles each emission of the country flow in order; Loading shows the spinner, and Empty or
     * any other state falls to the empty else branch and changes nothing.
     */
    suspend fun load() {
        activity.countryDataSource.execute(Unit).collect {
            when (it) {
                is Resource.Loading -> activity.showLoading()
                is Resource.Success -> {
                    activity.hideLoading()
                    // Clearing first makes a repeated Success replace the list instead of
                    // appending to it.
                    activity.countriesList.clear()
                    // Inactive countries are dropped, so for data [A active, B inactive, C active]
                    // the list becomes [A, C] and the adapter shows the same two names in the same
                    // order.
                    activity.countriesList.addAll(it.data.filter { it.isActive })
                    val mutableList: MutableList<String> =
                        activity.countriesList.map { it.name }.toMutableList()

                    val cityArrayAdapter: ArrayAdapter<String> =
                        ArrayAdapter(
                            activity,
                            android.R.layout.simple_dropdown_item_1line
                        )
                    cityArrayAdapter.addAll(mutableList)

                    activity.binding.countryInput.setAdapter(cityArrayAdapter)
                    // The button is enabled only when at least one active country was loaded.
                    activity.binding.continueButton.isEnabled = activity.countriesList.size > 0
                    // The clicked position is used directly as an index into countriesList, which
                    // relies on the adapter holding the same names in the same order.
                    activity.binding.countryInput.setOnItemClickListener { _, _, position, _ ->
                        val country = activity.countriesList[position]
                        // Picking the country that is already selected does nothing, so no reload
                        // is started.
                        if (activity.selectedCountry != country) {
                            activity.selectedCountry = country
                            // Cancelling first stops a slower load for the previous country from
                            // later overwriting the new country's cities.
                            cityJob?.cancel()
                            // Tying the job to lifecycleScope ends the city collection when the
                            // activity's lifecycle is destroyed.
                            cityJob = activity.lifecycleScope.launch {
                                activity.cityDataSource.execute(country.id)
                                    .collect {
                                        when (it) {
                                            is Resource.Loading -> {
                                                activity.showLoading()
                                            }
                                            is Resource.Success -> {
                                                activity.hideLoading()
                                                ViewUtils.show(activity.binding.recyclerCities)
                                                ViewUtils.hide(activity.binding.txtNoCitiesFound)
                                                // Each new city result hides the area prompt and
                                                // search box and clears the search text, so no
                                                // search input from the previous country remains.
                                                activity.findViewById<TextView>(R.id.tvTellArea)!!.visibility =
                                                    View.INVISIBLE
                                                activity.findViewById<EditText>(R.id.etSearchAreaBox)!!.visibility =
                                                    View.INVISIBLE
                                                activity.findViewById<EditText>(R.id.etSearchAreaBox)!!
                                                    .setText(R.string.empty)
                                                // Short city lists get a smaller list height
                                                if (it.data.size <= 3) {
                                                    // For example, 3 cities give a height of 140dp and 4
                                                    // cities give 250dp.
                                                    val newHeight =
                                                        activity.resources.getDimensionPixelSize(
                                                            R.dimen.unit_140dp
                                                        )
                                                    val layoutParams =
                                                        activity.binding.recyclerCities.layoutParams as LinearLayout.LayoutParams
                                                    layoutParams.height = newHeight
                                                    // The params are assigned back to the view because
                                                    // setLayoutParams triggers a new layout pass.
                                                    activity.binding.recyclerCities.layoutParams =
                                                        layoutParams
                                                } else {
                                                    val newHeight =
                                                        activity.resources.getDimensionPixelSize(
                                                            R.dimen.unit_250dp
                                                        )
                                                    val layoutParams =
                                                        activity.binding.recyclerCities.layoutParams as LinearLayout.LayoutParams
                                                    layoutParams.height = newHeight
                                                    activity.binding.recyclerCities.layoutParams =
                                                        layoutParams
                                                }
                                                // The selection is reset before the new list is
                                                // submitted, so no city from the previous country
                                                // stays selected.
                                                activity.cityAdapter?.selectedPosition = -1
                                                activity.cityAdapter?.submitList(it.data)
                                            }
                                            is Resource.Empty -> {
                                                // No cities: the list is hidden and the no-cities
                                                // message is shown, along with the same prompt and
                                                // search-box reset as on success.
                                                activity.hideLoading()
                                                ViewUtils.hide(activity.binding.recyclerCities)
                                                ViewUtils.show(activity.binding.txtNoCitiesFound)
                                                activity.findViewById<TextView>(R.id.tvTellArea)!!.visibility =
                                                    View.INVISIBLE
                                                activity.findViewById<EditText>(R.id.etSearchAreaBox)!!.visibility =
                                                    View.INVISIBLE
                                                activity.findViewById<EditText>(R.id.etSearchAreaBox)!!
                                                    .setText(R.string.empty)
                                            }
                                            is Resource.Error -> {
                                                // On error the list is shown again with its previous
                                                // contents, and the message from the exception
                                                // appears in a toast.
                                                activity.hideLoading()
                                                ViewUtils.show(activity.binding.recyclerCities)
                                                ViewUtils.hide(activity.binding.txtNoCitiesFound)
                                                ViewUtils.showToast(activity, it.exception.localizedMessage, Toast.LENGTH_SHORT)
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    // The button state follows whatever countries an earlier success left in the
                    // list.
                    activity.hideLoading()
                    activity.binding.continueButton.isEnabled = activity.countriesList.size > 0
                    ViewUtils.showToast(activity, it.exception.localizedMessage, Toast.LENGTH_SHORT)
                }
                else -> {}
            }
        }
    }
}
