/*
 * A Retrofit interface for the app-settings endpoint and the organization country, city and
 * currency lookups, with every call declared as a suspend function.
 */
package app.settings2

import com.melvotra.shop.data.CitiesResponse
import com.melvotra.shop.data.CountriesResponse
import com.melvotra.shop.data.CurrenciesResponse
import com.melvotra.shop.shared.AppSettingsV2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SettingsApi {

	@GET("/settings/v2")
	suspend fun getAppSettings(@Header("access-key") accessKey:String): AppSettingsV2

	@GET("/organization/countries")
	suspend fun getCountries(
		@Header("access-key")accessKey: String
	): CountriesResponse

	/**
	 * Unlike settings and countries, cities sends no access-key header and filters by the
	 * countryId query parameter.
	 */
	@GET("/organization/cities")
	suspend fun getCities(
		@Query("countryId") countryId: Int
	): CitiesResponse

	@GET("/organization/currencies")
	suspend fun getCurrencies(): CurrenciesResponse
}
