/*
 * A one-argument Kotlin function that renders an HTML string in the owning activity's WebView and
 * returns Unit.
 */
package app.location;

import com.melvotra.shop.ui.common.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.WebViewBinding3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HtmlContentLoader extends Lambda implements Function1 {
    public final WebViewActivity activity;

    public HtmlContentLoader(WebViewActivity webViewActivity) {
        super(1);
        this.activity = webViewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        String content = (String) input;
        Intrinsics.checkNotNullParameter(content, "content");
        WebViewBinding3 webViewBinding = this.activity.binding;
        if (webViewBinding != null) {
            // A null base URL makes the page load with about:blank as its base, so relative links
            // have nothing to resolve against. The content is declared as text/html encoded as
            // UTF-8.
            webViewBinding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            return Unit.INSTANCE;
        }
        // If binding has not been set yet, this throws Kotlin's uninitialized-property exception
        // naming binding. The throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
