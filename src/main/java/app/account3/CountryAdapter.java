/*
 * Country dropdown adapter backed by its own list rather than ArrayAdapter's storage: setCountries
 * replaces that list and refreshes, and getItem and getCount read it. Each row shows a flag and a
 * name-and-code label, and its CountryClickListener passes the tapped country and position to
 * onCountrySelected.
 */
package app.account3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Country;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



/* Adapter for country dropdown */
public final class CountryAdapter extends ArrayAdapter<Country> {
    /**
     * Filled only by setCountries; ArrayAdapter's own add methods do not change what is shown,
     * because getItem and getCount read this list.
     */
    public final ArrayList<Country> countries = new ArrayList<>();
    /**
     * Receives the tapped country and its row position.
     */
    public Function2<? super Country, ? super Integer, Unit> onCountrySelected;

    public CountryAdapter(Context context, Function2 block) {
        super(context, R.layout.item_country_layout);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onCountrySelected = block;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A fresh row is inflated on every call; the convertView argument is not reused.
        View inflatedView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_country_layout, viewGroup, false);
        ImageView flagImage = (ImageView) inflatedView.findViewById(R.id.imgFlag);
        TextView textView = (TextView) inflatedView.findViewById(R.id.txtCountryName);
        Country country = getItem(position);
        String flagUrl = country != null ? country.getFlagUrl() : null;
        // With no flag URL, the gray color resource is shown instead of a network image.
        if (flagUrl != null) {
            RequestManager with = Glide.with(viewGroup);
            Country country2 = getItem(position);
            with.load(country2 != null ? country2.getFlagUrl() : null).into(flagImage);
        } else {
            flagImage.setImageResource(R.color.gray);
        }
        inflatedView.setOnClickListener(new CountryClickListener(this, position));
        Context context = inflatedView.getContext();
        Object[] formatArgs = new Object[2];
        Country country3 = getItem(position);
        formatArgs[0] = country3 != null ? country3.getName() : null;
        Country country4 = getItem(position);
        formatArgs[1] = country4 != null ? country4.getCode() : null;
        // The country's name fills the first placeholder of country_code_str and its code fills
        // the second.
        textView.setText(context.getString(R.string.country_code_str, formatArgs));
        return inflatedView;
    }

    @Override
    public final Country getItem(int position) {
        // Positions outside 0 to size minus one throw IndexOutOfBoundsException.
        return this.countries.get(position);
    }

    @Override
    public final int getCount() {
        return this.countries.size();
    }

    public final void setCountries(List<Country> countries) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        // Clearing first makes this a replacement, not an append; an empty list empties the
        // dropdown.
        this.countries.clear();
        this.countries.addAll(countries);
        notifyDataSetChanged();
    }
}
