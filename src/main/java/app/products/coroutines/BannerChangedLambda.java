/*
 * A two-argument callback that reports a banner being shown, as a position and a banner, to the
 * fragment's products view model for tracking.
 */
package app.products.coroutines;

import kotlin.jvm.internal.Lambda;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BannerChangedLambda extends Lambda implements Function2 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o, Object o1) {
        // The order is position first and banner second, the reverse of BannerClickLambda.
        int position = ((Number) o).intValue();
        CarousalBanner banner = (CarousalBanner) o1;
        fragment.getProductsViewModel().trackBannerView(position, banner);
        return Unit.INSTANCE;
    }

    public BannerChangedLambda(CategoryProductsFragment2 fragment) {
        super(2);
        this.fragment = fragment;
    }
}
