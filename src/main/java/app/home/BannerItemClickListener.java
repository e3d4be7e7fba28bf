/*
 * Click handler bound to one banner page. It remembers the pager adapter and the page index, and
 * on click looks up that index in the adapter's banners array and passes the banner and index to
 * onBannerShown on the adapter's clickListener.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BannerItemClickListener implements View.OnClickListener {
    public final BannerPagerAdapter adapter;
    public final int position;

    public BannerItemClickListener(BannerPagerAdapter bannerPagerAdapter, int i) {
        this.adapter = bannerPagerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BannerPagerAdapter bannerPagerAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(bannerPagerAdapter, "this$0");
        bannerPagerAdapter.clickListener.onBannerShown(bannerPagerAdapter.banners[i], i);
    }
}
