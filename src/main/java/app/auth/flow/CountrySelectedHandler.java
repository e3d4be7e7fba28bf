/*
 * Handles a pick from the country list on auth step two and is invoked with the chosen country and
 * its position. It closes the popup if one exists and stores the choice in the view model. It then
 * pushes a fresh event holding the full country list and the selection, so observers redraw with
 * the new choice.
 */
package app.auth.flow;

import android.widget.ListPopupWindow;

import com.melvotra.shop.auth.view.AuthStepTwoFragment;
import com.melvotra.shop.auth.vm.AuthStepTwoViewModel;
import com.melvotra.shop.data.Country;

import java.util.Objects;

import app.auth2.CountriesEvent;
import app.warning2.Event;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CountrySelectedHandler extends Lambda implements Function2 {
    public final AuthStepTwoFragment authStepTwoFragment;

    public CountrySelectedHandler(AuthStepTwoFragment authStepTwoFragment2) {
        super(2);
        this.authStepTwoFragment = authStepTwoFragment2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Country country = (Country) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(country, "country");
        ListPopupWindow countriesPopupWindow = this.authStepTwoFragment.getCountryPopup();
        if (countriesPopupWindow != null) {
            countriesPopupWindow.dismiss();
        }
        AuthStepTwoViewModel viewModel = this.authStepTwoFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.setSelectedCountry(country);
        viewModel.getCountriesResultLive().setValue(new Event<>(new CountriesEvent.CountriesListed(viewModel.getCountries(), country)));
        return Unit.INSTANCE;
    }
}
