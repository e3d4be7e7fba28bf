/*
 * Holds state for the country step: the chosen country, a mutable country list and a LiveData for
 * one-shot country events; the class defines no methods.
 */
package com.melvotra.shop.auth.vm

import androidx.lifecycle.MutableLiveData
import app.auth2.CountriesEvent
import app.product.base.BaseViewModel
import authdata.AuthRepository
import app.settings2.SettingsState
import app.warning2.Event
import com.melvotra.shop.data.Country

class AuthStepTwoViewModel(
    val authRepo: AuthRepository,
    val getAllCountriesUseCase: SettingsState
) : BaseViewModel() {

    var selectedCountry: Country? = null
    val countries = ArrayList<Country>()
    private val _countriesResult = MutableLiveData<Event<CountriesEvent>>()
    val countriesResultLive: MutableLiveData<Event<CountriesEvent>> = _countriesResult
}
