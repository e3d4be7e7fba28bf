/*
 * Feeds a ViewPager one page per banner. Each page inflates banner_item, loads the banner image
 * with a placeholder while it arrives, and reports taps with the banner and its position. Pages
 * are added to and removed from the pager's container whenever the pager asks.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import app.inapp.core.ShopHelper
import com.melvotra.shop.R
import com.melvotra.shop.data.remote.bean.CarousalBanner

/**
 * Adapter responsible for displaying each banner in the ViewPager widget.
 */
class BannerPagerAdapter(context: Context,
                         @JvmField var banners: Array<CarousalBanner>,
                         @JvmField val clickListener: BannerItemListener,
) : PagerAdapter() {
    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return banners.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast means the banner_item root must be a LinearLayout, or this throws. Identity,
        // not equality, ties a page to the key that instantiateItem returned.
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemViewLayout = inflater.inflate(R.layout.banner_item, container, false)
        val imageView = itemViewLayout.findViewById<View>(R.id.imageViewMain) as ImageView
        ShopHelper.loadImage(
            imageView,
            banners[position].src,
            R.drawable.placeholder_home_banner
        )
        itemViewLayout.setOnClickListener {
            // position is captured once per page, so each page reports its own index, which is
            // then looked up in the current banners array.
            clickListener.onBannerShown(banners[position], position)
        }
        container.addView(itemViewLayout)
        // The page view itself is the key object, which isViewFromObject and destroyItem both rely
        // on.
        return itemViewLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

}
