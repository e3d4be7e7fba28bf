/*
 * A two-argument callback for a banner tap that takes the banner and its position and drives the
 * products view model's click handling. It first starts an asynchronous log task, then updates and
 * binds the banner in the event logger under the "Banner_Clicked" name, and finally hands the
 * banner to the product fetcher.
 */
package app.products.coroutines;


import kotlin.jvm.internal.Lambda;
import app.shop.model.BannerEvent;
import com.melvotra.shop.data.remote.bean.CarousalBanner;
import com.melvotra.shop.products.products_list.ProductsListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BannerClickLambda extends Lambda implements Function2 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o, Object o1) {
        // The order is banner first and position second, the reverse of BannerChangedLambda.
        CarousalBanner banner = (CarousalBanner) o;
        int position = ((Number) o1).intValue();
        ProductsListViewModel model = fragment.getProductsViewModel();
        BannerEvent.BannerClick event = BannerEvent.BannerClick.INSTANCE;
        // Logs the banner event in the view model's coroutine scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogBannerEventTask(model, banner, event, null));
        // The launched task is not awaited, so its timing relative to these synchronous calls is
        // not fixed.
        model.getEventLogger().updateBanner(position, banner);
        model.getEventLogger().bindBanner("Banner_Clicked", position, banner);
        model.getProductFetcher().onBannerClick(banner);
        return Unit.INSTANCE;
    }

    public BannerClickLambda(CategoryProductsFragment2 fragment) {
        super(2);
        this.fragment = fragment;
    }
}
