/*
 * One-argument function that renders the HTML string it is given in the host sheet's web view and
 * returns Unit. The HTML is loaded with no base URL, as text/html in UTF-8, and with no history
 * URL.
 */
package app.rewards.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadHtmlAction extends Lambda implements Function1 {
    public final RewardsPolicySheet host;

    @Override
    public final Object invoke(Object obj) {
        String html = (String) obj;
        // A null argument throws here, before the web view is touched.
        Intrinsics.checkNotNullParameter(html, "content");
        this.host.getBinding().webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        return Unit.INSTANCE;
    }

    public LoadHtmlAction(RewardsPolicySheet rewardsPolicySheet) {
        // Declares an arity of 1 to match Function1.
        super(1);
        this.host = rewardsPolicySheet;
    }
}
