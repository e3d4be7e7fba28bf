package app.banners;

import com.melvotra.shop.data.remote.bean.CarousalBanner;
import com.melvotra.shop.data.remote.bean.CarousalConfig;

import java.util.List;

/**
 * Each method takes a continuation and returns Object, so results may arrive through the
 * continuation.
 */
public interface CarousalRepository {
    Object fetchBanners(kotlin.coroutines.Continuation<? super app.wrappers.Resource<? extends List<CarousalBanner>>> continuation);

    Object fetchConfig(long id, kotlin.coroutines.Continuation<? super app.wrappers.Resource<CarousalConfig>> continuation);
}
