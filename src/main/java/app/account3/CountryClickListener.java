/*
 * Click handler for one adapter row: it keeps the row's position and, on tap, looks the country up
 * again from the adapter and hands it, with the position, to the adapter's onCountrySelected
 * callback.
 */
package app.account3;

import android.view.View;

import com.melvotra.shop.data.Country;
import kotlin.jvm.internal.Intrinsics;


public final class CountryClickListener implements View.OnClickListener {
    public final CountryAdapter adapter;
    public final int position;

    public CountryClickListener(CountryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CountryAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Country country = adapter.getItem(position);
        if (country != null) {
            adapter.onCountrySelected.invoke(country, Integer.valueOf(position));
        }
    }
}
