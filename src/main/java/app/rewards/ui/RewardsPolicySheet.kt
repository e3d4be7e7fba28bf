/*
 * Shows a rewards policy web page in a bottom sheet. show() packs the options into the fragment
 * arguments, and onViewCreated reads them back to either load a given URL directly or ask the view
 * model's repository for the rewards page content. That content reaches the page as an Event on
 * viewModel.url, which LoadHtmlAction handles. Tapping the image dismisses the sheet, and the
 * dialog gets a BottomSheetShowListener when it is shown.
 */
package app.rewards.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.WebViewBinding
import app.databinding.WebViewBinding5
import app.warning2.Event
import app.warning2.EventObserver
import com.melvotra.shop.rewards.WebViewInfoSheetViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class RewardsPolicySheet : BaseHiltFragment() {
    companion object {
        /**
         * arg_load_rewards_page is always true and arg_url is always null here, so a sheet opened
         * this way takes the repository branch in onViewCreated and never calls loadUrl.
         */
        fun show(manager: FragmentManager, isSocial: Boolean) {
            RewardsPolicySheet().apply {
                arguments = bundleOf(
                    "arg_url" to null,
                    "arg_load_rewards_page" to true,
                    "arg_social" to isSocial
                )
            }.show(manager, "javaClass")
        }
    }

    lateinit var binding: WebViewBinding5
    private val viewModel: WebViewInfoSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments, a missing key or a stored null all end up as an empty url, because
        // getString returns the default for a null value and the elvis covers null arguments.
        val url = arguments?.getString("arg_url", "") ?: ""
        val loadRewards = arguments?.getBoolean("arg_load_rewards_page", false) ?: false
        val isSocial = arguments?.getBoolean("arg_social", false) ?: false

        binding.image.setOnClickListener {
            dismiss()
        }

        // DOM storage, form data, content access and JavaScript are switched on for the page,
        // while pages loaded from file URLs are denied access to other files and to other origins.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.saveFormData = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.setAllowFileAccess(true)
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ProgressWebViewClient(binding)
        // The observer is registered before either load starts, so the content that the repository
        // branch publishes reaches LoadHtmlAction; the fragment itself is the lifecycle owner.
        viewModel.url.observe(this, EventObserver(LoadHtmlAction(this)))
        if(!loadRewards) {
            binding.webView.loadUrl(url)
        } else {
            val model = viewModel
            // The loading flag is raised before the coroutine starts and is cleared only inside
            // the callback passed to handleResult.
            model.setLoading(true)
            // Fetches the rewards page content and publishes it once loaded
            model.viewModelScope.launch {
                model.handleResult(model.webPagesRepository.loadHowRewardsWorkContent(isSocial)) {
                    // The loaded content is cast to String, so a result of another type throws
                    // ClassCastException here.
                    model.url.value = Event(it as String)
                    model.setLoading(false)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                // The listener is attached when the dialog is built, so it runs each time this
                // dialog is shown.
                setOnShowListener(BottomSheetShowListener(this))
            }
    }
}
