/*
 * Binds banner results to a ViewPager and gives it a self-rescheduling auto-advance loop. Page
 * selections are reported only while the lifecycle owner found up the view tree is RESUMED. The
 * file also holds a dp-to-pixel helper and a text watcher that writes a length check into one of
 * three auth step view models.
 */
package app.home

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import logging.ErrorReporter
import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.auth.vm.AuthStepEightViewModel
import com.melvotra.shop.auth.vm.AuthStepSevenViewModel
import com.melvotra.shop.auth.vm.AuthStepSixViewModel
import com.melvotra.shop.data.remote.bean.CarousalBanner

/**
 * Only a Success with non-null data builds the pager. Each such call replaces the page listener
 * and the auto-advance loop of the one before it.
 */
fun bindBanners(
    pager: ViewPager,
    bannerList: Resource<List<CarousalBanner>>?,
    clickListener: BannerItemListener,
    bannerChangeListener: BannerClickListener
) {
    if (bannerList is Resource.Success) {
        val data = bannerList.getOrNull()
        data?.let {
            val adapter = BannerPagerAdapter(pager.context, data.toTypedArray(), clickListener)

            // Clearing first keeps selection callbacks from earlier binds from firing alongside
            // this one.
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // Page changes made while paused, for example by the auto-advance loop,
                        // are not reported. Any exception from the lookup or the index is logged
                        // instead of escaping the pager callback.
                        val isRootViewResumed = pager.rootView.isResumed
                        if (isRootViewResumed)
                            bannerChangeListener.onBannerClicked(adapter.banners[position], position)
                    } catch (e: Exception) {
                        ErrorReporter.logError(e);
                    }
                }
            })
            // An 8dp page margin plus 24dp side padding, with clipToPadding off, lets the
            // neighbouring banners show at both edges.
            pager.pageMargin = dpToPx(pager.context, 8)
            val padding = dpToPx(pager.context, 24)
            pager.clipToPadding = false
            pager.setPadding(padding, 0, padding, 0)
            pager.adapter = adapter

            // This is the last index the loop targeted, not necessarily the page on screen. It
            // lives only in this closure.
            var currentPage = 0

            // Advance to the next banner every five seconds, wrapping back to the first one.
            pager.postDelayed(object : Runnable {
                override fun run() {
                    // Because the check uses identity, an adapter built from an equal list in a
                    // later call still counts as a different one.
                    if (pager.adapter !== adapter) return
                    val bannersSize = adapter.banners.size
                    // With 3 banners the targets run 1, 2, 3, then reset to 0. ViewPager clamps an
                    // index past the end to the last page, so the target 3 just stays on page 2. A
                    // swipe shifts the next target, because it is based on currentItem.
                    if (bannersSize == currentPage)
                        currentPage = 0
                    else currentPage = pager.currentItem + 1
                    pager.setCurrentItem(currentPage, true)
                    // Reschedules itself on the pager, so it waits while the pager is out of its
                    // window and ends once the pager has another adapter.
                    pager.postDelayed(this, 5000)
                }
            }, 5000)
        }
    }
}

/**
 * Scales by the display density, and toInt drops any fraction. At density 2.625, 8dp gives 21px
 * and 24dp gives 63px.
 */
fun dpToPx(context: Context, dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), context.resources.displayMetrics
    ).toInt()
}

/**
 * Reads the view-tree LifecycleOwner tag on this view, then on each ancestor that is a View. It
 * stops at the first owner found or at a parent that isn't a View, and returns false when no owner
 * is found.
 */
val View.isResumed: Boolean
    get() {
        var owner = getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        var parent: ViewParent? = null
        if (owner == null) {
            var parentView: View = this
            // parent is assigned inside the condition so each pass can step one level up.
            while (owner == null && parentView.parent.also { parent = it } is View) {
                parentView = parent as View
                owner = parentView.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            }
        }
        return owner?.lifecycle?.currentState == Lifecycle.State.RESUMED
    }

/**
 * Only the three step view models react, and any other ViewModel is ignored. The watcher is added
 * on every call, so binding twice writes the value twice per edit.
 */
fun EditText.bindTextValidation(viewModel: ViewModel) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            when (viewModel) {
                is AuthStepSixViewModel -> {
                    // Step six needs more than two characters: "ab" writes false and "abc" writes
                    // true. Steps seven and eight need at least six.
                    viewModel.loadingState.value = s.toString().length > 2
                }
                is AuthStepSevenViewModel -> {
                    viewModel.loading.value = s.toString().length >= 6
                }
                is AuthStepEightViewModel -> {
                    viewModel.loading.value = s.toString().length >= 6
                }
            }
        }

    })
}
