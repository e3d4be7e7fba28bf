package app.account3

import com.melvotra.shop.data.Country
import com.melvotra.shop.ui.auth.SignInActivity
import extensions.showToast
import app.shop.support.Utils
import app.wrappers.Resource

class SignInCountriesLoader(private val activity: SignInActivity) {

    suspend operator fun invoke() {
        activity.getAllCountriesUseCase.execute(Unit).collect { result ->
            when (result) {
                is Resource.Loading -> {
                    activity.showLoader()
                }
                is Resource.Success -> {
                    activity.dismissLoader()
                    // The list is cleared before refilling, so a repeated Success emission
                    // replaces the previous countries instead of appending to them.
                    activity.countries.clear()

                    // Only active countries are offered
                    val temp = arrayListOf<Country>()
                    result.data.forEach {
                        if (it.isActive) temp.add(it)
                    }
                    activity.countries.addAll(temp)

                    activity.countryCodeAdapter.setCountries(activity.countries)
                    // The name match ignores case. indexOfFirst gives -1 when no country matches,
                    // and then selectedCountry becomes null.
                    val country = activity.countries.indexOfFirst {
                        it.name.equals(Utils.instance.getCountryName(activity), true)
                    }

                    activity.selectedCountry = if (country != -1) activity.countries[country] else null
                }
                is Resource.Error -> {
                    activity.dismissLoader()
                    activity.showToast(result.exception.localizedMessage, 0)
                }
            }
        }
    }
}
