/*
 * Immutable record of one banner interaction to be logged: the banner, the page it came from and
 * whether it was clicked or viewed, with field-by-field equality, hashing and a string form.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;
import com.melvotra.shop.data.remote.bean.CarousalBanner;

public final class LogBannerEventInfo {
    public final CarousalBanner carousalBanner;
    public final BannerEvent bannerEvent;
    /**
     * May be null; equals treats two null page sources as equal, and hashCode counts a null one as
     * 0.
     */
    public final String pageSource;

    /**
     * Arguments come as banner, page source, event, unlike the field order; only the banner and
     * the event are checked for null.
     */
    public LogBannerEventInfo(CarousalBanner carousalBanner, String pageSource, BannerEvent bannerEvent) {
        Intrinsics.checkNotNullParameter(carousalBanner, "carousalBanner");
        Intrinsics.checkNotNullParameter(bannerEvent, "bannerEvent");
        this.carousalBanner = carousalBanner;
        this.pageSource = pageSource;
        this.bannerEvent = bannerEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogBannerEventInfo)) {
            return false;
        }
        LogBannerEventInfo logBannerEventInfo = (LogBannerEventInfo) obj;
        if (!Intrinsics.areEqual(this.carousalBanner, logBannerEventInfo.carousalBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSource, logBannerEventInfo.pageSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerEvent, logBannerEventInfo.bannerEvent)) {
            // The BannerEvent subclasses keep Object's equals, so this matches only when both
            // sides hold the same instance, such as the shared INSTANCE.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.carousalBanner.hashCode();
        // Computes (banner hash * 31 + page source hash) * 31 + event hash.
        return this.bannerEvent.hashCode() + ((this.pageSource == null ? 0 : this.pageSource.hashCode()) + hashCode * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogBannerEventInfo(carousalBanner=");
        sb.append(this.carousalBanner);
        sb.append(", pageSource=");
        sb.append(this.pageSource);
        sb.append(", bannerEvent=");
        sb.append(this.bannerEvent);
        sb.append(')');
        return sb.toString();
    }
}
