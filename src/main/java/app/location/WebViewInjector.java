/*
 * Injection entry point that fills a WebViewActivity's dependencies, reached by casting the
 * generated component.
 */
package app.location;

import com.melvotra.shop.ui.common.WebViewActivity;

public interface WebViewInjector {
    void inject(WebViewActivity webViewActivity);
}
