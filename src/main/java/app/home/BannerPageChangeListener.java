/*
 * Reports each newly selected banner page and its index to a click listener, but only while the
 * pager's root view counts as resumed. Any exception on this path is logged instead of propagating
 * out of the pager callback.
 */
package app.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import logging.ErrorReporter;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
   public final ViewPager viewPager;
   public final BannerClickListener bannerAdapter;
   public final BannerPagerAdapter bannerData;

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int position) {
      try {
         ViewPager pager = this.viewPager;
         View rootView = pager.getRootView();
         // The position indexes the banner array directly, so it must lie within it. An
         // out-of-range index throws and ends up in the catch block below.
         if (BindingUtilsKt.isResumed(rootView)) {
            this.bannerAdapter.onBannerClicked(this.bannerData.banners[position], position);
         }
      } catch (Exception e) {
         ErrorReporter.logError(e);
      }

   }

   public BannerPageChangeListener(ViewPager viewPager, BannerClickListener bannerAdapter, BannerPagerAdapter bannerData) {
      this.viewPager = viewPager;
      this.bannerAdapter = bannerAdapter;
      this.bannerData = bannerData;
   }
}
