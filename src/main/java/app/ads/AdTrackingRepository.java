package app.ads;

import com.melvotra.shop.data.AdImpression;
import com.melvotra.shop.data.AdSalesClickEvent;
import com.melvotra.shop.data.SponsoredBannerInfo;

import app.coroutines.Continuation2;

import app.runtime.Unit;

/**
 * Each call reports completion through its continuation with Unit, and the methods carry no result
 * value.
 */
public interface AdTrackingRepository {
    Object saveBanner(SponsoredBannerInfo sponsoredBannerInfo, Continuation2<? super Unit> continuation);

    Object removeBanner(SponsoredBannerInfo sponsoredBannerInfo, Continuation2<? super Unit> continuation);

    Object saveImpression(AdImpression adImpression, Continuation2<? super Unit> continuation);

    Object saveSalesClick(AdSalesClickEvent adSalesClickEvent, Continuation2<? super Unit> continuation);
}
