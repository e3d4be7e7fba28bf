/*
 * RecyclerView adapter that shows at most one row, a banner carousel, and only once config is set.
 * onCreateViewHolder inflates and data-binds the container layout. onBindViewHolder feeds that
 * binding the config's top banners and two listener objects, BannerClickListener and
 * BannerSelectListener. Those listeners route carousel events back to this adapter's two callback
 * functions.
 */
package app.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CarouselBinding;
import app.product.base.ProductListAdapter;
import com.melvotra.shop.R;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import com.melvotra.shop.data.remote.bean.CarousalConfig;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CarousalBannerAdapter extends ProductListAdapter {

    /**
     * Called with (position, banner) through BannerSelectListener.
     */
    public final Function2<Integer, CarousalBanner, Unit> onBannerSelected;

    /**
     * Called with (banner, position) through BannerClickListener. It is not final, so it can be
     * swapped after construction and the listeners use the new value on their next call.
     */
    public Function2<? super CarousalBanner, ? super Integer, Unit> onBannerClick;

    public CarousalConfig config = null;

    public final class CarousalBannerViewHolder extends RecyclerView.ViewHolder {

        public final CarouselBinding binding;

        public CarousalBannerViewHolder(CarouselBinding carouselBinding) {
            super(carouselBinding.getRoot());
            this.binding = carouselBinding;
        }
    }

    public CarousalBannerAdapter(Function2 onBannerClick, Function2 onBannerSelected) {
        this.onBannerClick = onBannerClick;
        this.onBannerSelected = onBannerSelected;
    }

    @Override
    public final int getItemCount() {
        // Read on each call, so the row count goes from 0 to 1 only after config holds a non-null
        // value.
        return this.config == null ? 0 : 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row reports the same view type, 30.
        return 30;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CarousalBannerViewHolder holder = (CarousalBannerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CarousalConfig carouselConfig = this.config;
        if (carouselConfig != null) {
            CarouselBinding carouselBinding = holder.binding;
            List<CarousalBanner> banners = carouselConfig.getCategoryTopBanners();
            // A config without top banners binds an empty list rather than null.
            if (banners == null) {
                banners = (List) EmptyList.INSTANCE;
            }
            carouselBinding.setBanners(banners);
            carouselBinding.setBannerAdapter(new BannerClickListener(this, holder));
            carouselBinding.setPagerAdapter(new BannerSelectListener(this));
            // Applies the new binding values at once instead of on the next frame, so the carousel
            // has its banners before the holder is laid out.
            carouselBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.products_banner_container_layout, parent, false);
        int defaultIndex = CarouselBinding.DEFAULT_INDEX;
        CarouselBinding carouselBinding = (CarouselBinding) DataBindingUtil.bind(view);
        // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
        // layout, and this check then throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(carouselBinding, "binding");
        return new CarousalBannerViewHolder(carouselBinding);
    }
}
