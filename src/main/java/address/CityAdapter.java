/*
 * Shows a list of cities as cards and tracks one selected row. Binding loads each city's image, or
 * falls back when there is no URL. The selected row gets white text and tint on a green
 * background, while other rows are gray on a light background. A tap goes through
 * CityClickListener, which moves the selection and reports the city to the click handler given to
 * the constructor.
 */
package address;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.melvotra.shop.R;
import com.melvotra.shop.data.City;

import app.inapp.core.ShopHelper;

import app.databinding.CardItemBinding;

import app.product.base.ProductListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class CityAdapter extends ProductListAdapter {
    public final Function1<City, Unit> onCityClick;
    /**
     * A value of -1 means no city is selected, so every row starts in the unselected style.
     */
    public int selectedPosition = -1;

    public CityAdapter(Function1<? super City, Unit> clickHandler) {
        // The cast narrows the wildcard type; the handler is invoked with the City of the tapped
        // row.
        this.onCityClick = (Function1<City, Unit>) clickHandler;
        selectedPosition = -1;
    }

    /**
     * The cities of the picked country replace the grid's rows.
     */
    public final void submitCities(List<City> cities) {
        // selectedPosition is not reset here, so a new list keeps the same index highlighted.
        submitList(cities);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CityViewHolder cityViewHolder = (CityViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(cityViewHolder, "holder");
        City city = (City) getItem(i);
        // A null item leaves the holder as it was last bound, including its old click listener.
        if (city != null) {
            CardItemBinding cardItemBinding = cityViewHolder.binding;
            cardItemBinding.label.setText(city.getName());
            // Without an image URL, the code uses loadImageWithVersionSignature, which is given
            // only the view.
            if (city.getImageUrl() != null) {
                ImageView imageView = cardItemBinding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivCityMonument");
                ShopHelper.loadImageRedesign(imageView, city.getImageUrl());
            } else {
                ImageView imageView = cardItemBinding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivCityMonument");
                ShopHelper.loadImageWithVersionSignature(imageView);
            }
            // Both branches set all three styles, because a recycled holder may still show the
            // other state.
            if (i == this.selectedPosition) {
                cardItemBinding.label.setTextColor(ContextCompat.getColor(cardItemBinding.getRoot().getContext(), R.color.white));
                cardItemBinding.icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(cardItemBinding.getRoot().getContext(), R.color.white)));
                cardItemBinding.divider.setBackground(ContextCompat.getDrawable(cardItemBinding.getRoot().getContext(), R.drawable.bg_green_16_round));
            } else {
                cardItemBinding.label.setTextColor(ContextCompat.getColor(cardItemBinding.getRoot().getContext(), R.color.colorTxtLightGrayColor));
                cardItemBinding.icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(cardItemBinding.getRoot().getContext(), R.color.monument_light_gray_color)));
                cardItemBinding.divider.setBackground(ContextCompat.getDrawable(cardItemBinding.getRoot().getContext(), R.drawable.bg_white_smoke_round));
            }
            // A fresh listener is attached on every bind, capturing this row's index and city.
            cityViewHolder.binding.contentLayout.setOnClickListener(new CityClickListener(i, this, city));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Every row uses the same city box layout; the view type argument is ignored.
        CardItemBinding cardItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.city_box_item_layout, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(cardItemBinding, "inflate(layoutInflater, parent, false)");
        return new CityViewHolder(cardItemBinding);
    }

    public final class CityViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public CityViewHolder(CardItemBinding cardItemBinding) {
            super(cardItemBinding.getRoot());
            this.binding = cardItemBinding;
        }
    }
}
