/*
 * Banner listener bound to one carousel view holder. It forwards each onBannerShown call, with its
 * banner and position unchanged, to the adapter's onBannerClick function.
 */
package app.products;

import app.home.BannerItemListener;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements BannerItemListener {

    public final CarousalBannerAdapter adapter;
    public final CarousalBannerAdapter.CarousalBannerViewHolder holder;

    @Override
    public final void onBannerShown(CarousalBanner banner, int position) {
        // A null banner throws NullPointerException naming "item". Otherwise the call goes to
        // whatever function onBannerClick holds at that moment, since that field is not final.
        Intrinsics.checkNotNullParameter(banner, "item");
        // Passes the position argument, which is the banner's index within the carousel.
        this.adapter.onBannerClick.invoke(banner, position);
    }

    public BannerClickListener(CarousalBannerAdapter carousalBannerAdapter, CarousalBannerAdapter.CarousalBannerViewHolder carousalBannerViewHolder) {
        this.adapter = carousalBannerAdapter;
        this.holder = carousalBannerViewHolder;
    }
}
