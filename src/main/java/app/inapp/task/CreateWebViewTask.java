/*
 * Builds the web view for an HTML in-app campaign and adds it to a container. It enables
 * JavaScript, DOM storage and file access, and attaches a client and a JsBridge, both tied to the
 * engine's payload. It then loads the campaign's HTML relative to a local directory. Because it
 * creates and adds views, it must run on the main thread.
 */
package app.inapp.task;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import java.util.Objects;
import java.util.WeakHashMap;

import config.SdkConfig;
import logger.Logger3;
import androidx.core.view.ViewCompat;
import webview.InAppWebView;
import webview.InAppWebViewClient;
import webview.JsBridge;

public final class CreateWebViewTask implements Runnable {
    public final HtmlViewEngine htmlViewEngine;
    public final String baseDir;
    public final ViewGroup container;

    @Override
    public void run() {
        Logger3.debug(this.htmlViewEngine.tag + " createWebView() : will create webview.");
        InAppWebView webView = new InAppWebView(this.htmlViewEngine.activity);
        // A generated id gives the web view an id unused by other generated views in the
        // hierarchy.
        webView.setId(ViewCompat.generateViewId());
        WebSettings settings = webView.getSettings();
        Objects.requireNonNull(SdkConfig.getConfig().webViewConfig);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new InAppWebViewClient(htmlViewEngine.payload));
        // The bridge is exposed to page scripts as moengageInternal. It receives whatever layout
        // the engine holds at the moment this runs.
        webView.addJavascriptInterface(new JsBridge(htmlViewEngine.activity, htmlViewEngine.payload, htmlViewEngine.layout), "moengageInternal");
        HtmlViewEngine htmlEngine = this.htmlViewEngine;
        String dir = this.baseDir;
        Objects.requireNonNull(htmlEngine);
        webView.loadDataWithBaseURL("file://" + dir + "/", this.htmlViewEngine.payload.htmlContent, "text/html", "utf-8", null);
        // -1 is MATCH_PARENT in both directions, so the web view fills the container. The
        // transparent background shows whatever lies behind transparent areas of the page.
        webView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        webView.setBackgroundColor(Color.TRANSPARENT);
        container.addView(webView);

    }

    public CreateWebViewTask(HtmlViewEngine engine, String baseDir, ViewGroup container) {
        this.htmlViewEngine = engine;
        this.baseDir = baseDir;
        this.container = container;
    }
}
