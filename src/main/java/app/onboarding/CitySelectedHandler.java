package app.onboarding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShopView;
import app.auth.flow.ViewClickHandler2;
import app.di2.ComplaintProductsIds;
import com.melvotra.shop.data.City;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;

import java.util.Objects;

import views.ViewVisibility;

/**
 * Runs when a city is picked. It logs the click, stores the city as a search suffix and reveals
 * the area search box.
 */
public final class CitySelectedHandler extends sm.k_2 implements rm.l_2 {

    public final OnboardingCitySelectionActivity activity;

    public CitySelectedHandler(OnboardingCitySelectionActivity onboardingCitySelectionActivity) {
        super(1);
        this.activity = onboardingCitySelectionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        City city = (City) obj;
        sm.i_2.e(city, "city");
        ShopView.DefaultImpls.logEvent$default(activity.getEventLogger(), "CLICKED_CITY", false, false, false, null, 30, null);
        OnboardingCitySelectionActivity onboardingCitySelectionActivity = activity;
        // The city becomes a suffix, e.g. city "Karachi" gives ", Karachi".
        String searchQuery = ", " + city.cityName;
        Objects.requireNonNull(onboardingCitySelectionActivity);
        sm.i_2.e(searchQuery, "<set-?>");
        onboardingCitySelectionActivity.searchQuery = searchQuery;
        TextView textView = (TextView) activity.findCachedViewById(ComplaintProductsIds.tvTellArea);
        sm.i_2.d(textView, "tvTellArea");
        ViewVisibility.show(textView);
        ViewVisibility.show((EditText) activity.findCachedViewById(ComplaintProductsIds.etSearchAreaBox));
        ((EditText) activity.findCachedViewById(ComplaintProductsIds.etSearchAreaBox)).setText(com.melvotra.shop.R.string.empty);
        // Hides results left from an earlier search.
        ViewVisibility.hide((RecyclerView) activity.findCachedViewById(ComplaintProductsIds.recyclerViewSearch));
        ((EditText) activity.findCachedViewById(ComplaintProductsIds.etSearchAreaBox)).setOnClickListener(new ViewClickHandler2(activity, 2));
        ((EditText) activity.findCachedViewById(ComplaintProductsIds.etSearchAreaBox)).addTextChangedListener(new CitySearchTextWatcher(activity));
        return gm.n_2.a;
    }
}
