package app.account3

import com.melvotra.shop.data.Country
import com.melvotra.shop.ui.auth.SignUpActivity
import extensions.showToast
import app.shop.support.Utils
import app.wrappers.Resource

class SignUpCountriesLoader(private val activity: SignUpActivity) {

    suspend operator fun invoke() {
        activity.getAllCountriesUseCase.execute(Unit).collect { result ->
            when (result) {
                is Resource.Loading -> {
                    activity.showLoader()
                }
                is Resource.Success -> {
                    activity.dismissLoader()
                    // Clearing first means a repeated Success emission replaces the list rather
                    // than duplicating entries.
                    activity.countries.clear()

                    // Only active countries are offered
                    val temp = arrayListOf<Country>()
                    result.data.forEach {
                        if (it.isActive) temp.add(it)
                    }
                    activity.countries.addAll(temp)

                    activity.countryCodeAdapter.setCountries(activity.countries)

                    // The name comparison ignores case. If nothing matches, indexOfFirst gives -1
                    // and selectedCountry is set to null.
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
