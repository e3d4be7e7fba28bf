package productgroup

import com.melvotra.shop.productdetails.ProductGroupFrag

/**
 * Posted once the group's pages and tabs are attached: opens the page of the variant the screen
 * was asked for (the variantIndex argument, 0 when none).
 */
class ProductGroupRunnable(private val fragment: ProductGroupFrag) : Runnable {
    override fun run() {
        fragment.binding.viewPager.currentItem = fragment.index
    }
}
