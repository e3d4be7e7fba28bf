/*
 * Shows the binding's progress bar while the web view navigates to a link and hides it once a page
 * finishes loading.
 */
package app.rewards.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.WebViewBinding5;
import app.util.ViewUtils;

public final class ProgressWebViewClient extends WebViewClient {
    public final WebViewBinding5 progressHost;

    public ProgressWebViewClient(WebViewBinding5 webViewBinding5) {
        this.progressHost = webViewBinding5;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        ProgressBar progressBar = this.progressHost.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // Every link is intercepted. The bar is shown and the URL is loaded in this same web view,
        // and returning true stops the default handling of the request.
        ViewUtils.show(progressBar);
        webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        ProgressBar progressBar = this.progressHost.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // onPageFinished also runs for pages that were not started by a link click above, so the
        // bar is hidden after any load.
        ViewUtils.hide(progressBar);
    }
}
