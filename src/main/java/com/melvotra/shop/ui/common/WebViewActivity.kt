/*
 * Shows one page in a WebView, chosen by the integer code that createIntent writes into the
 * "WEB_LINK" extra from a ConsentType. onCreate maps that code back to its ConsentType and sets
 * the title from it. It then enables JavaScript and the app cache, starts the refresh spinner, and
 * wires the refresh listener, the progress client and an observer of the view model's events.
 * Last, it launches the loader for codes 1 to 4 in the view model's scope. The spinner stays on
 * until ProgressWebChromeClient reports full progress, and Back walks the WebView history before
 * finishing.
 */
package com.melvotra.shop.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.melvotra.shop.R
import consent.ConsentType
import app.databinding.WebViewBinding3 as WebViewBinding
import app.warning2.EventObserver
import kotlinx.coroutines.launch
import app.address.tasks.CompositeCallbacks
import app.location.HtmlContentLoader
import app.location.LoadPageAlternateCoroutine
import app.location.LoadPageContinuation
import app.location.LoadPageCoroutine
import app.location.LoadPageFallbackCoroutine
import app.location.WebViewBaseActivity

/**
 * Activity class for showing the rich text information of the app.
 */
class WebViewActivity : WebViewBaseActivity() {

    private val viewModel: WebActivityViewModel by viewModels()
    lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra yields 0.
        val authLink = intent.getIntExtra("WEB_LINK", 0)
        // `first` throws NoSuchElementException when no ConsentType has this code, so every caller
        // must pass a code that ConsentType defines.
        val item = ConsentType.values().first { it.code == authLink }
        setTitle(item.title)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setAppCacheEnabled(true)
        binding.swipeRefreshLayout.isRefreshing = true
        binding.swipeRefreshLayout.setOnRefreshListener(CompositeCallbacks(binding, 3))
        binding.webView.webChromeClient = ProgressWebChromeClient(binding)
        // The observer is bound to this activity's lifecycle and registered before any loader
        // starts.
        viewModel.eventsView.observe(this, EventObserver(HtmlContentLoader(this)))
        // Each page code loads its own content; unknown codes load nothing.
        when (item.code) {
            // viewModelScope is cancelled only when the view model is cleared, so a load begun
            // here survives activity recreation.
            1 -> viewModel.viewModelScope.launch { LoadPageCoroutine(viewModel) }
            2 -> viewModel.viewModelScope.launch { LoadPageAlternateCoroutine(viewModel) }
            3 -> viewModel.viewModelScope.launch { LoadPageFallbackCoroutine(viewModel) }
            4 -> viewModel.viewModelScope.launch { LoadPageContinuation(viewModel) }
        }
    }

    override fun onBackPressed() {
        // Pages reached inside the WebView are popped one at a time; only with no history left
        // does Back close the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    class ProgressWebChromeClient(
        private val binding: WebViewBinding
    ) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressBar.apply {
                setProgress(newProgress)
                // Progress runs 0 to 100, so this fires only at 100; partial loads leave the
                // refresh spinner showing.
                if (newProgress > 99) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    companion object {
        /**
         * The code stored here is what onCreate reads back and matches against
         * ConsentType.values().
         */
        fun createIntent(context: Context, webLink: ConsentType): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("WEB_LINK", webLink.code)
            return intent
        }
    }

}
