/*
 * Handles a pick from the country-code popup on auth step one, called with the chosen Country and
 * its list position. It closes the popup and stores the country on the fragment's view model. It
 * then publishes a CountriesLoaded event on the login state, carrying the full country list and
 * the new selection, so observers can redraw the country field.
 */
package app.auth.flow;

import android.widget.ListPopupWindow;

import com.melvotra.shop.auth.view.AuthStepOneFragment;
import com.melvotra.shop.auth.vm.AuthStepOneViewModel;
import com.melvotra.shop.data.Country;

import java.util.Objects;

import app.auth2.AuthUiEvent;
import app.warning2.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthStepOneCountrySelectedHandler extends Lambda implements Function2 {
    public final AuthStepOneFragment fragment;

    public AuthStepOneCountrySelectedHandler(AuthStepOneFragment authStepOneFragment) {
        super(2);
        this.fragment = authStepOneFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Country country = (Country) p1;
        ((Number) p2).intValue();
        // The cast above lets null through, so this check is what rejects a null country.
        Intrinsics.checkNotNullParameter(country, "country");
        ListPopupWindow listPopupWindow = this.fragment.getCountryCodePopup();
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
        AuthStepOneViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.setSelectedCountry(country);
        // Wrapping the state in Event makes observers see a new value even when the same country
        // is picked twice. The full list is sent again with it.
        viewModel.getMutableLoginState().setValue(new Event<>(new AuthUiEvent.CountriesLoaded(viewModel.getCountries(), country)));
        return Unit.INSTANCE;
    }
}
