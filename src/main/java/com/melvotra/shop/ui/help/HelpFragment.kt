/*
 * Shows the help screen by handing the HelpViewModel to the layout binding and then watching two
 * one-shot event streams. Events on count go through an EventObserver to a WebLinkHandler, and
 * those on message go to a PhoneNumberHandler, both built with this fragment. Observing starts in
 * onViewCreated, after onCreateView has returned the view, and ends with the view lifecycle.
 */
package com.melvotra.shop.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.HelpBinding
import app.warning2.EventObserver
import app.help.viewmodel.HiltHelpFragmentBase
import app.help.viewmodel.PhoneNumberHandler
import app.help.viewmodel.WebLinkHandler

class HelpFragment : HiltHelpFragmentBase() {

    private val viewModel: HelpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = HelpBinding.inflate(inflater, container, false).apply {
            // The qualified this@HelpFragment is needed because inside apply the bare name
            // viewModel is the binding's own property.
            viewModel = this@HelpFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.count.observe(
            viewLifecycleOwner,
            EventObserver(WebLinkHandler(this))
        )

        viewModel.message.observe(
            viewLifecycleOwner,
            EventObserver(PhoneNumberHandler(this))
        )
    }

}
