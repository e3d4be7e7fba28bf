/*
 * Pager listener that forwards each clicked banner to the adapter's onBannerSelected. It swaps the
 * argument order to position first and banner second, as that function's type requires.
 */
package app.products;

import app.home.BannerClickListener;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import kotlin.jvm.internal.Intrinsics;

public final class BannerSelectListener implements BannerClickListener {

    public final CarousalBannerAdapter adapter;

    @Override
    public final void onBannerClicked(CarousalBanner banner, int position) {
        Intrinsics.checkNotNullParameter(banner, "item");
        this.adapter.onBannerSelected.invoke(Integer.valueOf(position), banner);
    }

    public BannerSelectListener(CarousalBannerAdapter carousalBannerAdapter) {
        this.adapter = carousalBannerAdapter;
    }
}
