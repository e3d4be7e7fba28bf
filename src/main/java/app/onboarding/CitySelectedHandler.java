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
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a city is picked. It logs the click, stores the city as a search suffix and reveals
 * the area search box.
 */
public final class CitySelectedHandler extends Lambda implements Function1 {

    public final OnboardingCitySelectionActivity activity;

    public CitySelectedHandler(OnboardingCitySelectionActivity onboardingCitySelectionActivity) {
        super(1);
        this.activity = onboardingCitySelectionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        City city = (City) obj;
        Intrinsics.checkNotNullParameter(city, "city");
        ShopView.DefaultImpls.logEvent$default(activity.getEventLogger(), "CLICKED_CITY", false, false, false, null, 30, null);
        OnboardingCitySelectionActivity onboardingCitySelectionActivity = activity;
        // The city becomes a suffix, e.g. city "Karachi" gives ", Karachi".
        String searchQuery = ", " + city.cityName;
        Objects.requireNonNull(onboardingCitySelectionActivity);
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        onboardingCitySelectionActivity.searchQuery = searchQuery;
        TextView textView = (TextView) activity.findCachedViewById(ComplaintProductsIds.tvTellArea);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTellArea");
        ViewVisibility.show(textView);
        ViewVisibility.show((EditText) activity.findCachedViewById(ComplaintProductsIds.etSearchAreaBox));
        ((EditText) activity.findCachedViewById(ComplaintProductsIds.etSearchAreaBox)).setText(com.melvotra.shop.R.string.empty);
        // Hides results left from an earlier search.
        ViewVisibility.hide((RecyclerView) activity.findCachedViewById(ComplaintProductsIds.recyclerViewSearch));
        ((EditText) activity.findCachedViewById(ComplaintProductsIds.etSearchAreaBox)).setOnClickListener(new ViewClickHandler2(activity, 2));
        ((EditText) activity.findCachedViewById(ComplaintProductsIds.etSearchAreaBox)).addTextChangedListener(new CitySearchTextWatcher(activity));
        return Unit.INSTANCE;
    }
}
