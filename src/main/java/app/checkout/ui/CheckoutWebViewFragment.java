/*
 * Shows the checkout step of a 3-D Secure payment in two JavaScript-enabled web views. onCreate
 * reads the PaymentParams from the "TRANSACTION" argument. onViewCreated then loads its method
 * data URL into one view and its checkout URL into the other, which uses ThreeDsWebViewClient.
 * When the fragment stops with redirectUrl set, that URL is opened with an ACTION_VIEW intent.
 */
package app.checkout.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.variants.TaggedClickListener;
import payment.gateway.PaymentParams;
import resources.Ids;
import resources.Layouts;
import resources.Strings;

public class CheckoutWebViewFragment extends BaseCheckoutFragment {

    public WebView paymentDataWebView;
    public WebView checkoutWebView;
    /**
     * Null unless assigned elsewhere; onStop acts on it only when it is non-null.
     */
    public String redirectUrl;
    public PaymentParams transaction;

    public CheckoutWebViewFragment() {
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // title and backButton are inherited from BaseCheckoutFragment, and they are used here
        // only after super.onViewCreated has run.
        title.setText(Strings.checkout_payment_details);
        paymentDataWebView = view.findViewById(Ids.method_data_url_webview);
        paymentDataWebView.getSettings().setJavaScriptEnabled(true);
        checkoutWebView = view.findViewById(Ids.checkout_webview);
        checkoutWebView.getSettings().setJavaScriptEnabled(true);
        WebViewClient webViewClient = new ThreeDsWebViewClient(this);
        checkoutWebView.setWebViewClient(webViewClient);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new TaggedClickListener(this, 8));
        // Requires onCreate to have found the "TRANSACTION" argument. Without it, transaction is
        // null here and this dereference throws.
        String methodDataUrl = transaction.methodDataUrl;
        paymentDataWebView.loadUrl(methodDataUrl);
        String threeDsChallengeUrl = transaction.checkoutUrl;
        checkoutWebView.loadUrl(threeDsChallengeUrl);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            transaction = args.getParcelable("TRANSACTION");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(Layouts.opp_webview_checkout, container, false);
        return view;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Runs on every stop, so a redirect that stays set is opened again on each later stop.
        if (redirectUrl != null) {
            Uri uri = Uri.parse(redirectUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
