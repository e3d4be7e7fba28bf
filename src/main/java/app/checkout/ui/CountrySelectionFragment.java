/*
 * Country picker built on SearchHostFragment. It offers a fixed list of nine countries, each with
 * a localized name and a two-letter code. It turns the selected list row into a CountrySelection
 * for the current payment brand. It puts the screen title on the toolbar or on the layout title.
 */
package app.checkout.ui;

import android.os.Bundle;
import android.view.View;

import errors.PaymentException;
import model.PaymentParamsBase;
import params.CountrySelection;
import res.Strings;

public class CountrySelectionFragment extends SearchHostFragment {
    @Override
    public final void clearSelection() {

    }

    @Override
    public final PaymentParamsBase createSelection() {
        try {
            // Reads the row at the adapter's selectedPosition and casts it to CountryOption to
            // take its code. If building the CountrySelection throws a PaymentException, null is
            // returned, so callers must handle a missing selection.
            return new CountrySelection(paymentInfo.brand,
                    ((CountryData.CountryOption) countryList
                            .getItemAtPosition(countryAdapter.selectedPosition))
                            .code);
        } catch (PaymentException e) {
            return null;
        }
    }

    @Override
    public final CountryData.CountryOption[] getCountryOptions() {

        // The array order is the display order. Each option pairs a display name from string
        // resources with its code, for example the germany string with "DE".
        return new CountryData.CountryOption[]{
                new CountryData.CountryOption(getString(Strings.germany), "DE"),
                new CountryData.CountryOption(getString(Strings.netherlands), "NL"),
                new CountryData.CountryOption(getString(Strings.austria), "AT"),
                new CountryData.CountryOption(getString(Strings.belgium), "BE"),
                new CountryData.CountryOption(getString(Strings.switzerland), "CH"),
                new CountryData.CountryOption(getString(Strings.united_kingdom), "GB"),
                new CountryData.CountryOption(getString(Strings.spain), "ES"),
                new CountryData.CountryOption(getString(Strings.italy), "IT"),
                new CountryData.CountryOption(getString(Strings.poland), "PL"),
        };

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        int titleStringId = Strings.checkout_layout_text_select_country;
        // The title goes on the toolbar when one exists; otherwise it goes on the title view that
        // BaseCheckoutFragment bound in super.onViewCreated.
        if (toolbarTitle == null) {
            title.setText(titleStringId);
        } else {
            toolbarTitle.setText(titleStringId);
        }
    }
}
