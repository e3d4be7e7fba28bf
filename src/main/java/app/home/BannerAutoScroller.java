package app.home;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Ref;

public final class BannerAutoScroller implements Runnable {
   public final BannerPagerAdapter bannerData;
   public final Ref.IntRef scrollPosition;
   public final ViewPager viewPager;
   public final Handler handler;

   // Moves to the next banner every 5 seconds, restarting at the first once the position reaches the banner count.
   @Override
   public final void run() {
      if (this.viewPager.getAdapter() != this.bannerData) return;
      Ref.IntRef position = this.scrollPosition;
      // Using 3 banners as an example: a stored position of 3 resets to 0, and anything else
      // becomes the current item plus 1.
      int next = this.bannerData.banners.length;
      if (next == this.scrollPosition.element) {
         next = 0;
      } else {
         next = this.viewPager.getCurrentItem() + 1;
      }

      position.element = next;
      this.viewPager.setCurrentItem(this.scrollPosition.element, true);
      // The runnable reposts itself on the pager, so it waits while the pager is out of its
      // window and ends once the pager has another adapter.
      this.viewPager.postDelayed(this, 5000L);
   }

   public BannerAutoScroller(BannerPagerAdapter bannerData, Ref.IntRef scrollPosition, ViewPager viewPager, Handler handler) {
      this.bannerData = bannerData;
      this.scrollPosition = scrollPosition;
      this.viewPager = viewPager;
      this.handler = handler;
   }
}
