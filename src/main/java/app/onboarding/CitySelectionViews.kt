package app.onboarding

import android.view.View
import app.databinding.ReferralSearchBinding
import com.melvotra.shop.R

// The city screen's code names ReferralSearchBinding's views by the layout's ids
// (onboarding_city_selection_act): country dropdown txtCountry, city list recyclerCities,
// empty text txtNoCitiesFound; the continue button is no bound view.
val ReferralSearchBinding.countryInput get() = searchField
val ReferralSearchBinding.recyclerCities get() = resultsList
val ReferralSearchBinding.recyclerView get() = resultsList
val ReferralSearchBinding.txtNoCitiesFound get() = messageText
val ReferralSearchBinding.continueButton: View get() = root.findViewById(R.id.continueButton)
