/*
 * Reacts to the user choosing a city. It logs the click, stores ", " plus the city name as the
 * activity's searchQuery, and switches the screen from the city list to the area search box. It
 * shows tvTellArea and the box, empties the box, hides recyclerViewSearch, sets a click handler on
 * the box and attaches a fresh CitySearchTextWatcher, so that later typing triggers debounced area
 * searches.
 */
package app.onboarding;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShopView;
import app.auth.flow.ViewClickHandler2;
import com.melvotra.shop.R;
import com.melvotra.shop.data.City;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;

import java.util.Objects;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CitySelectedHandler extends Lambda<Unit> implements Function1<City, Unit> {

    public final OnboardingCitySelectionActivity activity;

    public CitySelectedHandler(OnboardingCitySelectionActivity onboardingCitySelectionActivity) {
        super(1);
        this.activity = onboardingCitySelectionActivity;
    }

    @Override
    public final Unit invoke(City city) {
        Intrinsics.checkNotNullParameter(city, "city");
        ShopView.ShopViewDefaults.trackScreen$default(activity.getEventLogger(), "CLICKED_CITY", false, false, false, null, 30, null);
        OnboardingCitySelectionActivity onboardingCitySelectionActivity = activity;
        // For a city named Springfield the stored value is ", Springfield".
        String searchQuery = ", " + city.getName();
        Objects.requireNonNull(onboardingCitySelectionActivity);
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        onboardingCitySelectionActivity.searchQuery = searchQuery;
        TextView textView = (TextView) activity.findViewById(R.id.tvTellArea);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTellArea");
        ViewUtils.show(textView);
        // The box is emptied before the old watcher is removed, so a watcher from an earlier pick
        // sees the clear, while the new one does not.
        ViewUtils.show((EditText) activity.findViewById(R.id.etSearchAreaBox));
        ((EditText) activity.findViewById(R.id.etSearchAreaBox)).setText(com.melvotra.shop.R.string.empty);
        ViewUtils.hide((RecyclerView) activity.findViewById(R.id.recyclerViewSearch));
        ((EditText) activity.findViewById(R.id.etSearchAreaBox)).setOnClickListener(new ViewClickHandler2(activity, 2));
        EditText searchBox = (EditText) activity.findViewById(R.id.etSearchAreaBox);
        // The current watcher is kept as a view tag under the box's own id. Picking a city again
        // therefore removes the earlier watcher instead of stacking a second one that would
        // schedule duplicate searches.
        Object previousWatcher = searchBox.getTag(R.id.etSearchAreaBox);
        if (previousWatcher instanceof TextWatcher) {
            searchBox.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        CitySearchTextWatcher watcher = new CitySearchTextWatcher(activity);
        searchBox.addTextChangedListener(watcher);
        searchBox.setTag(R.id.etSearchAreaBox, watcher);
        return Unit.INSTANCE;
    }
}
