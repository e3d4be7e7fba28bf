/*
 * Holds the ViewPager of a banner carousel whose subclass binds a list of CarousalBanner items, a
 * BannerItemListener and a BannerClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.home.BannerClickListener;
import app.home.BannerItemListener;
import com.melvotra.shop.data.remote.bean.CarousalBanner;

import java.util.List;

public abstract class CarouselBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public BannerItemListener bannerAdapter;
    public List<CarousalBanner> banners;
    public BannerClickListener pagerAdapter;
    public final ViewPager pager;

    public abstract void setBannerAdapter(BannerItemListener bannerItemListener);

    public abstract void setBanners(List<CarousalBanner> list);

    public abstract void setPagerAdapter(BannerClickListener bannerClickListener);

    public CarouselBinding(Object bindingComponent, View root, ViewPager pager) {
        // No observed-field slots are reserved: the banner list is a plain variable, not observed
        // through this binding.
        super(bindingComponent, root, 0);
        this.pager = pager;
    }
}
