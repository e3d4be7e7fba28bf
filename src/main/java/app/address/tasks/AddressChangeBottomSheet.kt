/*
 * Inflates the address sheet and binds it to the view model. An adapter built on that same view
 * model is passed in, and address loading starts in a coroutine tied to the view's lifecycle.
 */
package app.address.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ChangeAddressBinding
import com.melvotra.shop.R
import com.melvotra.shop.address.ChangeAddressViewModel
import kotlinx.coroutines.launch

/**
 * The sheet that lists the saved addresses to deliver to (sheet_change_address); a row makes its
 * address the default (SaveDefaultAddressCoroutine), the close button dismisses it.
 */
class AddressChangeBottomSheet : BaseHiltFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the layout and the row adapter share
     * one instance.
     */
    private val viewModel: ChangeAddressViewModel by viewModels()
    private lateinit var binding: ChangeAddressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_change_address, container, false)
        binding.setViewModel(viewModel)
        binding.setAddressItem(ChangeAddressAdapter(viewModel))
        // Without a lifecycle owner, observable values bound in the layout are not refreshed after
        // loadAddresses changes them.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.backButton.setOnClickListener(ClickListener(this, 0))
        // This scope is cancelled when the view is destroyed, which can happen before the fragment
        // itself is destroyed, so a load never outlives its view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadAddresses() }
        return binding.root
    }

    companion object
}
