/*
 * Moves the city adapter's selection to the tapped row, redraws the old and new rows, and passes
 * the city to the adapter's handler. Tapping the row that is already selected does nothing.
 */
package address;

import android.view.View;

import com.melvotra.shop.data.City;
import kotlin.jvm.internal.Intrinsics;


public final class CityClickListener implements View.OnClickListener {
    public final CityAdapter adapter;
    public final City city;
    public final int position;

    public CityClickListener(int i, CityAdapter cityAdapter, City city) {
        this.position = i;
        this.adapter = cityAdapter;
        this.city = city;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        CityAdapter cityAdapter = this.adapter;
        City city = this.city;
        Intrinsics.checkNotNullParameter(cityAdapter, "this$0");
        Intrinsics.checkNotNullParameter(city, "$city");
        // previousPosition is read before the update so the old row can be redrawn in its
        // unselected style. For example, moving from row 1 to row 4 redraws rows 1 and 4.
        int previousPosition = cityAdapter.selectedPosition;
        if (i != cityAdapter.selectedPosition) {
            cityAdapter.selectedPosition = i;
            cityAdapter.notifyItemChanged(previousPosition);
            cityAdapter.notifyItemChanged(cityAdapter.selectedPosition);
            cityAdapter.onCityClick.invoke(city);
        }
    }
}
