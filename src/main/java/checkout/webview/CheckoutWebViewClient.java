/*
 * Watches navigation inside a checkout WebView and reports the outcome to a CheckoutCallback,
 * loading every URL in the same view.
 */
package checkout.webview;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutWebViewClient extends WebViewClient {
    public final CheckoutCallback callback;

    public CheckoutWebViewClient(CheckoutCallback checkoutCallback) {
        Intrinsics.checkNotNullParameter(checkoutCallback, "callback");
        this.callback = checkoutCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        String path = Uri.parse(url).getPath();
        // Success is matched case-sensitively on the path only; a URL with no path skips this
        // test.
        if (path != null && (StringsKt.contains(path, "/checkout/card/success", false) ||
                StringsKt.contains(path, "/checkout/card/one-time/success", false))) {
            callback.onSuccess();
        }
        // Failure is matched anywhere in the full URL, query included, and separately from the
        // success test, so one URL can fire both callbacks.
        if (StringsKt.contains(url, "failure", false)) {
            callback.onFailure();
        }
        // Loads the URL itself and returns true, so the WebView does not handle it again;
        // navigation continues in this view after either callback.
        view.loadUrl(url);
        return true;
    }
}
