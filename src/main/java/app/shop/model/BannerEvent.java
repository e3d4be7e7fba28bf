/*
 * Closed pair of banner interaction kinds, click and view, each offered as one shared INSTANCE
 * with no fields.
 */
package app.shop.model;

public abstract class BannerEvent {

    public static final class BannerClick extends BannerEvent {
        public static final BannerEvent.BannerClick INSTANCE = new BannerEvent.BannerClick();
    }

    public static final class BannerView extends BannerEvent {
        public static final BannerEvent.BannerView INSTANCE = new BannerEvent.BannerView();
    }

}
