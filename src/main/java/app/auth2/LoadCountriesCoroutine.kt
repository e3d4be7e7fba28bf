/*
 * Loads the country list for the first auth step and hands it to the view model. loadCountries
 * turns loading on and collects the use case's flow through a CountriesCollector, whose emit runs
 * once per emitted Resource. Every emission turns loading off. A success replaces the view model's
 * list with the active countries, selects the one matching the device's country name and posts a
 * CountriesLoaded event. An error is shown, and any other result does nothing more.
 */
package app.auth2

import com.melvotra.shop.App
import com.melvotra.shop.auth.vm.AuthStepOneViewModel
import com.melvotra.shop.data.Country
import app.shop.support.Utils
import app.warning2.Event
import app.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadCountries(viewModel: AuthStepOneViewModel) {
    viewModel.setLoading(true)

    // collect suspends until the flow completes, and each emission is passed to the collector's
    // emit.
    viewModel.countriesUseCase.execute(Unit).collect(CountriesCollector(viewModel))
}

class CountriesCollector(private val viewModel: AuthStepOneViewModel) : FlowCollector<Resource<List<Country>>> {

    override suspend fun emit(value: Resource<List<Country>>) {
        viewModel.setLoading(false)

        when (value) {
            is Resource.Success -> {
                // The list is cleared before adding, so a second Success replaces the countries
                // instead of appending to them.
                viewModel.countries.clear()
                viewModel.countries.addAll(value.data.filter { it.isActive })

                // The match ignores case, so "india" matches "India". When nothing matches, the
                // index is -1 and selectedCountry becomes null.
                val selectedIndex = viewModel.countries.indexOfFirst { it.name.equals(with(Utils) { App.context.getCountryName() }, true) }

                viewModel.selectedCountry = if (selectedIndex != -1) {
                    viewModel.countries[selectedIndex]
                } else null

                // The event is posted only after selectedCountry is set, so it carries the choice
                // just made.
                viewModel.mutableLoginState.value = Event(
                    AuthUiEvent.CountriesLoaded(
                        viewModel.countries,
                        viewModel.selectedCountry,
                    )
                )
            }
            is Resource.Error -> {
                viewModel.showError(value.exception.message)
            }
            else -> {}
        }
    }
}
