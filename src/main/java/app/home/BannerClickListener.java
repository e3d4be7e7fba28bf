/*
 * Callback for a tap on a carousel banner, given the banner and its position.
 */
package app.home;

import com.melvotra.shop.data.remote.bean.CarousalBanner;

public interface BannerClickListener {
    void onBannerClicked(CarousalBanner carousalBanner, int i);
}
