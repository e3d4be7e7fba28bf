/*
 * Loads the countries for the second sign-in step: loading is switched on, then each result
 * collected from the use case's flow turns it off and either fills the list with active countries
 * and preselects the one named like the device's country, or shows the error.
 */
package app.auth2

import app.shop.support.Utils
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.App
import com.melvotra.shop.auth.vm.AuthStepTwoViewModel

internal suspend fun AuthStepTwoViewModel.loadCountries() {
    setLoading(true)
    getAllCountriesUseCase(Unit).collect { result ->
        setLoading(false)

        when (result) {
            is Resource.Success -> {
                // Clearing first makes each Success emission replace the list instead of appending
                // to it.
                countries.clear()

                val activeCountries = result.data.filter { it.isActive }
                countries.addAll(activeCountries)

                // get current country
                val currentPosition =
                    countries.indexOfFirst { it.name.equals(with(Utils) { App.context.getCountryName() }, true) }
                // The name match ignores case; with no match indexOfFirst gives -1, so
                // selectedCountry becomes null and the listed event carries no selection.
                selectedCountry =  if (currentPosition != -1) countries[currentPosition] else null

                // present to ui
                countriesResultLive.value = Event(
                    CountriesEvent.CountriesListed(countries, selectedCountry)
                )
            }
            is Resource.Error -> showError(result.exception.localizedMessage)
            else -> {}
        }
    }
}
