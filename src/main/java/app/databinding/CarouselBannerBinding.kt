/*
 * Data binding for a banner carousel built on a ViewPager. Setting the banners or either listener
 * marks a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, points two cached holder objects at the current listeners and, when there are banners,
 * installs a new pager adapter and page change listener, styles the pager and posts auto-scrolling
 * on the main looper. Each rebind drops the previous page listener and pending scroll callbacks
 * first.
 */
package app.databinding

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.melvotra.shop.data.remote.bean.CarousalBanner
import binding.BindingTags
import app.home.BannerAutoScroller
import app.home.BannerClickListener
import app.home.BannerItemListener
import app.home.BannerPageChangeListener
import app.home.BannerPagerAdapter
import app.home.dpToPx

class CarouselBannerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : CarouselBinding(bindingComponent, view, os[1] as ViewPager) {
    var bannerChangeListener: BannerChangeListenerHolder? = null
    var clickListener: ClickListenerHolder? = null
    /**
     * Bits: 0x1 banners, 0x2 pagerAdapter, 0x4 bannerAdapter, 0x8 full invalidation; the field
     * starts with all bits set, and init then replaces it with 0x8.
     */
    var dirtyFlags: Long = -1
    private var pageChangeListener: BannerPageChangeListener? = null
    private var autoScrollHandler: Handler? = null

    /**
     * Clears the layout tags on the root and the pager, tags the root view with this binding and
     * schedules the first full bind.
     */
    init {
        (os[0] as ConstraintLayout).tag = null;
        this.pager.tag = null;
        view.setTag(BindingTags.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View
    ) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            2,
            null,
            null
        )
    )

    override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are read and cleared together under the lock, so a setter that runs meanwhile
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var carouselBindingListPagerAdapterCarousalBannerListenerHolder: BannerChangeListenerHolder? =
            null
        var carouselBindingListBannerAdapterBannerHit: ClickListenerHolder? = null
        val banners: List<CarousalBanner>? = this.banners
        val pagerAdapter: BannerClickListener? = this.pagerAdapter
        val bannerAdapter: BannerItemListener? = this.bannerAdapter

        if ((dirtyFlags and 15L) != 0L) {
            if (pagerAdapter != null) {
                // The holder objects are created once and cached in fields; later binds only swap
                // their delegate.
                carouselBindingListPagerAdapterCarousalBannerListenerHolder =
                    this.bannerChangeListener
                if (carouselBindingListPagerAdapterCarousalBannerListenerHolder == null) {
                    carouselBindingListPagerAdapterCarousalBannerListenerHolder =
                        BannerChangeListenerHolder()
                    this.bannerChangeListener = carouselBindingListPagerAdapterCarousalBannerListenerHolder
                }
                carouselBindingListPagerAdapterCarousalBannerListenerHolder.delegate =
                    pagerAdapter
            }
            if (bannerAdapter != null) {
                carouselBindingListBannerAdapterBannerHit = this.clickListener
                if (carouselBindingListBannerAdapterBannerHit == null) {
                    carouselBindingListBannerAdapterBannerHit = ClickListenerHolder()
                    this.clickListener = carouselBindingListBannerAdapterBannerHit
                }
                carouselBindingListBannerAdapterBannerHit.delegate = bannerAdapter
            }
        }

        if ((dirtyFlags and 15L) != 0L) {
            val pager = this.pager
            // the pager setup needs both listeners, even when there are no banners
            val itemListener: BannerItemListener = carouselBindingListBannerAdapterBannerHit!!
            val changeListener: BannerClickListener =
                carouselBindingListPagerAdapterCarousalBannerListenerHolder!!
            // A null or empty list leaves the pager, its adapter and any running auto-scroll as
            // they were.
            if (banners != null && !banners.isEmpty()) {
                val context = pager.context
                val bannerArray = banners.toTypedArray()
                val adapter = BannerPagerAdapter(context, bannerArray, itemListener)
                val pageChangeListener = BannerPageChangeListener(pager, changeListener, adapter)
                // Removing the previous listener keeps repeated binds from stacking page change
                // listeners on the same pager.
                this.pageChangeListener?.let { pager.removeOnPageChangeListener(it) }
                this.pageChangeListener = pageChangeListener
                pager.addOnPageChangeListener(pageChangeListener)
                pager.pageMargin = dpToPx(pager.context, 8)
                val padding = dpToPx(pager.context, 24)
                // With clipping off, the 24 dp side padding lets neighbouring pages show beside
                // the current one, 8 dp apart.
                pager.clipToPadding = false
                pager.setPadding(padding, 0, padding, 0)
                pager.adapter = adapter
                // Each rebind gives its scroller a new IntRef starting at 0, not the previous
                // scroller's counter.
                val currentPage = kotlin.jvm.internal.Ref.IntRef()
                val handler = Handler(Looper.getMainLooper())
                // Drops every callback posted on the previous handler, so only the newest scroller
                // stays scheduled.
                autoScrollHandler?.removeCallbacksAndMessages(null)
                autoScrollHandler = handler
                // starts the automatic page scrolling after five seconds
                handler.postDelayed(BannerAutoScroller(adapter, currentPage, pager, handler), 5000L)
            }
        }

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces any pending bits with 0x8 alone, which still falls inside mask 15 and so rebinds
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, lhs: Any?, index: Int): Boolean {
        return false
    }

    /**
     * Ids 5, 6 and 7 go to the matching setters; any other id returns false, telling the caller
     * the variable is not bound here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            5 -> setPagerAdapter(variable as BannerClickListener?)
            6 -> setBannerAdapter(variable as BannerItemListener?)
            7 -> setBanners(variable as List<CarousalBanner>?)
            else -> return false
        }
        return true
    }

    /**
     * The field is written outside the lock; only the dirty bit is set under it, as in the other
     * two setters.
     */
    override fun setPagerAdapter(pagerAdapter: BannerClickListener?) {
        this.pagerAdapter = pagerAdapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(5)

        requestRebind()
    }

    override fun setBannerAdapter(bannerAdapter: BannerItemListener?) {
        this.bannerAdapter = bannerAdapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(6)

        requestRebind()
    }

    override fun setBanners(banners: List<CarousalBanner>?) {
        this.banners = banners
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)

        requestRebind()
    }

    class BannerChangeListenerHolder : BannerClickListener {
        lateinit var delegate: BannerClickListener

        override fun onBannerClicked(banner: CarousalBanner, position: Int) {
            delegate.onBannerClicked(banner, position)
        }
    }

    class ClickListenerHolder : BannerItemListener {
        lateinit var delegate: BannerItemListener

        override fun onBannerShown(banner: CarousalBanner, position: Int) {
            delegate.onBannerShown(banner, position)
        }
    }
}
