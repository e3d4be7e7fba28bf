/*
 * Runnable that smooth-scrolls the group fragment's view pager to the fragment's index field.
 */
package app.productdetails;

import com.melvotra.shop.productdetails.ProductGroupFrag;

import app.databinding.ProductGroupBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BindingUpdater implements Runnable {
    public final ProductGroupFrag frag;

    @Override
    public final void run() {
        ProductGroupFrag productGroupFrag = this.frag;
        ProductGroupBinding productGroupBinding = productGroupFrag.binding;
        if (productGroupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // index is read when the runnable runs, not when it is created, so a change made in
        // between is used. A null binding throws before any scrolling.
        productGroupBinding.viewPager.setCurrentItem(productGroupFrag.index, true);
    }

    public BindingUpdater(ProductGroupFrag productGroupFrag) {
        this.frag = productGroupFrag;
    }
}
