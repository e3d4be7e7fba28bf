/*
 * Loads countries for the sign-up screen by collecting the use case's flow. While loading it shows
 * the activity's loader. A success keeps only active countries in the activity's list, passes that
 * list to the country-code adapter and preselects the country named like Utils' country name. An
 * error hides the loader and shows a short toast.
 */
package app.account3

import android.widget.Toast
import com.melvotra.shop.data.Country
import com.melvotra.shop.ui.auth.SignUpActivity
import app.util.ViewUtils
import app.shop.support.Utils
import app.wrappers.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SignUpCountriesLoader(private val activity: SignUpActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each Resource emitted is handled in turn until the flow ends.
        activity.getAllCountriesUseCase.execute(Unit).collect { result ->
            when (result) {
                is Resource.Loading -> {
                    activity.showLoader()
                }
                is Resource.Success -> {
                    activity.dismissLoader()
                    // The old entries go first, so each Success leaves exactly the active
                    // countries from that emission.
                    activity.countries.clear()

                    // Only active countries are offered
                    val temp = arrayListOf<Country>()
                    result.data.forEach {
                        if (it.isActive) temp.add(it)
                    }
                    activity.countries.addAll(temp)

                    activity.countryCodeAdapter.setCountries(activity.countries)

                    // The comparison is case-insensitive; with names "Spain" and "Italy" and a
                    // country name "italy", the index is 1.
                    val country = activity.countries.indexOfFirst {
                        it.name.equals(with(Utils) { activity.getCountryName() }, true)
                    }

                    // With no match the selected country is set to null rather than left
                    // unchanged.
                    activity.setSelectedCountry(if (country != -1) activity.countries[country] else null)
                }
                is Resource.Error -> {
                    activity.dismissLoader()
                    ViewUtils.showToast(activity, result.exception.localizedMessage, Toast.LENGTH_SHORT)
                }
                else -> {}
            }
        }
    }
}
