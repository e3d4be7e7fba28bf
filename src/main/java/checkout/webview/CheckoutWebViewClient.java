package checkout.webview;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import text.search.p_2;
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
        if (path != null && (p_2.K(path, "/checkout/card/success", false) ||
                p_2.K(path, "/checkout/card/one-time/success", false))) {
            callback.onSuccess();
        }
        if (p_2.K(url, "failure", false)) {
            callback.onFailure();
        }
        // Every URL is loaded in this same view and true is returned, so navigation stays in the
        // WebView.
        view.loadUrl(url);
        return true;
    }
}
