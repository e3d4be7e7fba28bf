/*
 * Runs dependency injection for a web view activity as soon as its context becomes available. It
 * shares the owner's injected flag with the owner's inject method, so whichever runs first does
 * the work and the other skips it.
 */
package app.location;

import android.content.Context;

import com.melvotra.shop.ui.common.WebViewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final WebViewBaseActivity owner;

    public ContextAvailableListener(WebViewBaseActivity webViewBaseActivity) {
        this.owner = webViewBaseActivity;
    }

    @Override // contextaware.ContextCallback
    public final void onContextAvailable(Context context) {
        WebViewBaseActivity webViewBaseActivity = this.owner;
        if (!webViewBaseActivity.injected) {
            // The flag is set before injecting, so a later inject() call returns at once. The cast
            // requires the owner to be a WebViewActivity.
            webViewBaseActivity.injected = true;
            ((WebViewInjector) webViewBaseActivity.generatedComponent()).inject((WebViewActivity) webViewBaseActivity);
        }
    }
}
