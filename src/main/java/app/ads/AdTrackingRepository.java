/*
 * Declares suspend-style operations, each taking a Kotlin Continuation and returning Object, that
 * store or remove a sponsored banner and record an ad impression or a sales click, completing with
 * Unit.
 */
package app.ads;

import com.melvotra.shop.data.AdImpression;
import com.melvotra.shop.data.AdSalesClickEvent;
import com.melvotra.shop.data.SponsoredBannerInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AdTrackingRepository {
    Object saveBanner(SponsoredBannerInfo sponsoredBannerInfo, Continuation<? super Unit> continuation);

    Object removeBanner(SponsoredBannerInfo sponsoredBannerInfo, Continuation<? super Unit> continuation);

    Object saveImpression(AdImpression adImpression, Continuation<? super Unit> continuation);

    Object saveSalesClick(AdSalesClickEvent adSalesClickEvent, Continuation<? super Unit> continuation);
}
