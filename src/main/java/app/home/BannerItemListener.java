/*
 * Callback that receives a carousel banner together with its position index.
 */
package app.home;

import com.melvotra.shop.data.remote.bean.CarousalBanner;

public interface BannerItemListener {
    void onBannerShown(CarousalBanner carousalBanner, int i);
}
