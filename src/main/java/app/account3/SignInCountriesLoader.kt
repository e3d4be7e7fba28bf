/*
 * Collects the country flow from the sign-in activity's use case and reflects each emission in its
 * UI. Loading shows the loader, Error dismisses it and toasts the exception's message, and Success
 * rebuilds the activity's countries list before the country-code adapter and the current selection
 * are set from it. The class is itself the suspend lambda, so it runs when launched as a coroutine
 * body.
 */
package app.account3

import android.widget.Toast
import com.melvotra.shop.data.Country
import com.melvotra.shop.ui.auth.SignInActivity
import app.util.ViewUtils
import app.shop.support.Utils
import app.wrappers.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SignInCountriesLoader(private val activity: SignInActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes, handling emissions one at a time in arrival
        // order.
        activity.getAllCountriesUseCase.execute(Unit).collect { result ->
            when (result) {
                is Resource.Loading -> {
                    activity.showLoader()
                }
                is Resource.Success -> {
                    activity.dismissLoader()
                    // Clearing first makes a repeated Success replace the list instead of
                    // appending to it.
                    activity.countries.clear()

                    // Only active countries are offered
                    val temp = arrayListOf<Country>()
                    result.data.forEach {
                        if (it.isActive) temp.add(it)
                    }
                    activity.countries.addAll(temp)

                    // The adapter is given the already filtered activity list.
                    activity.countryCodeAdapter.setCountries(activity.countries)
                    // Matching ignores case, so "france" finds "France". The name from Utils is
                    // fetched again for each country compared.
                    val country = activity.countries.indexOfFirst {
                        it.name.equals(with(Utils) { activity.getCountryName() }, true)
                    }

                    // indexOfFirst gives -1 when no name matches, and the selection is then
                    // cleared to null.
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
