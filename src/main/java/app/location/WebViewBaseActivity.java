/*
 * Base activity for the web view screen that runs dependency injection once. It runs either from
 * the context listener registered in the constructor or from inject(), whichever comes first.
 */
package app.location;

import com.melvotra.shop.ui.common.WebViewActivity;

import app.ui.base.LoaderActivity;

public abstract class WebViewBaseActivity extends LoaderActivity {
    /**
     * Shared with ContextAvailableListener, so injection runs only once across both paths.
     */
    public boolean injected = false;

    public WebViewBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override // app.ui.base.LoaderActivity
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WebViewInjector) generatedComponent()).inject((WebViewActivity) this);
        }
    }
}
