package app.products;

import app.home.BannerItemListener;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a banner event to the adapter's onBannerClick.
 */
public final class BannerClickListener implements BannerItemListener {

    public final CarousalBannerAdapter adapter;
    public final CarousalBannerAdapter.CarousalBannerViewHolder holder;

    @Override
    public final void onBannerShown(CarousalBanner banner, int position) {
        Intrinsics.checkNotNullParameter(banner, "item");
        // Passes the holder's current adapter position, not the position argument. It can be
        // RecyclerView.NO_POSITION if the holder is detached.
        this.adapter.onBannerClick.invoke(banner, this.holder.getBindingAdapterPosition());
    }

    public BannerClickListener(CarousalBannerAdapter carousalBannerAdapter, CarousalBannerAdapter.CarousalBannerViewHolder carousalBannerViewHolder) {
        this.adapter = carousalBannerAdapter;
        this.holder = carousalBannerViewHolder;
    }
}
