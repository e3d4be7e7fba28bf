/*
 * Watches the 3DS web page in a CheckoutWebViewFragment. A failed main page load fails the
 * fragment's transaction with a 3DS error, and navigating to any URL not starting with "http"
 * completes the transaction and records that URL as the fragment's redirect.
 */
package app.checkout.ui;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import errors.ErrorFactory;

public final class ThreeDsWebViewClient extends WebViewClient {

    public final CheckoutWebViewFragment fragment;

    public ThreeDsWebViewClient(CheckoutWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // On API 23 and later only main-frame failures count, so a failed image or script does not
        // end the payment.
        if (Build.VERSION.SDK_INT >= 23 && request.isForMainFrame()) {
            CheckoutWebViewFragment fragment = this.fragment;
            int defaultValue = CheckoutWebViewFragment.DEFAULT_VALUE;
            String errorMsg = "ThreeDS2 web flow page loading failed";
            fragment.activity.onTransactionFailed(fragment.transaction, ErrorFactory.threeDsError(errorMsg));
        }
    }

    @Override
    public void onReceivedError(
            final WebView view, final int errorCode, final String description, final String failingUrl) {

        // The framework's default request-based handler forwards main-frame errors to this
        // overload, so the API level check keeps an error from being reported twice on newer
        // devices.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (Build.VERSION.SDK_INT < 23) {
            CheckoutWebViewFragment fragment = this.fragment;
            int defaultValue = CheckoutWebViewFragment.DEFAULT_VALUE;
            String errorMsg = "ThreeDS2 web flow page loading failed";
            fragment.activity.onTransactionFailed(fragment.transaction, ErrorFactory.threeDsError(errorMsg));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        boolean result = false;
        // Returning true stops the WebView from loading the non-http URL itself, while http and
        // https pages keep loading normally.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            CheckoutWebViewFragment fragment = this.fragment;
            fragment.activity.onTransactionCompleted(fragment.transaction);
            fragment.redirectUrl = url;
            result = true;
        }
        return result;
    }
}
