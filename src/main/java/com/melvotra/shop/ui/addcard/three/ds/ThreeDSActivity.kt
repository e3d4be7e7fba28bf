/*
 * Opens the 3DS verification page given as the redirect link in a WebView. It then finishes with a
 * result code once CheckoutWebViewClient reports the outcome through the CheckoutCallback methods.
 */
package com.melvotra.shop.ui.addcard.three.ds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.melvotra.shop.R
import app.ui.base.LoaderActivity
import checkout.webview.CheckoutCallback
import checkout.webview.CheckoutWebViewClient
import app.databinding.WebViewBinding2 as WebViewBinding

/**
 * For 3DS card verification
 */
class ThreeDSActivity : LoaderActivity(), CheckoutCallback {
    companion object {
        /**
         * Callers should build the intent here, because onCreate reads the link back under the
         * same "REDIRECT_LINK" key.
         */
        fun createIntent(context: Context, redirectLink: String): Intent {
            return Intent(context, ThreeDSActivity::class.java).apply {
                putExtra(
                    "REDIRECT_LINK",
                    redirectLink
                )
            }
        }
    }

    private lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_threeds)
        // Without the extra, the literal string "failed" is what gets passed to loadUrl.
        val redirectLink = intent.getStringExtra("REDIRECT_LINK") ?: "failed"
        binding.webView.apply {
            // The activity itself is the callback, so the client's verdict lands in onSuccess or
            // onFailure.
            webViewClient = CheckoutWebViewClient(this@ThreeDSActivity)
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        }
        binding.webView.loadUrl(redirectLink)
    }

    /**
     * The callers (the add-card form, checkout) read 1 as a passed check and -1 as a failed one.
     * A back press leaves the default RESULT_CANCELED.
     */
    override fun onSuccess() {
        setResult(1)
        finish()
    }

    override fun onFailure() {
        setResult(-1)
        finish()
    }
}
