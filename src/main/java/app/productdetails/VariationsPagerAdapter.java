/*
 * ViewPager2 adapter with one page per product variation; FragmentStateAdapter calls
 * createFragment when a page is needed, which builds a ProductVariantDetailsFragment for that
 * product.
 */
package app.productdetails;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvotra.shop.data.Product;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VariationsPagerAdapter extends FragmentStateAdapter {
    public final List<Product> variations;

    public VariationsPagerAdapter(Fragment fragment, List<Product> variations) {
        super(fragment);
        Intrinsics.checkNotNullParameter(variations, "variations");
        // The list is kept by reference, so changing it later needs a matching adapter
        // notification.
        this.variations = variations;
    }

    @Override
    public final Fragment createFragment(int position) {
        Product product = variations.get(position);
        return ProductVariantDetailsFragment.Companion.create(product);
    }

    @Override
    public final int getItemCount() {
        return variations.size();
    }
}
