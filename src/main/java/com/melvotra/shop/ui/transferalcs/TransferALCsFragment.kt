/*
 * Shows the transfer screen for a logged-in shopper and reloads its data from the API each time
 * the fragment resumes. The fragment-scoped view model backs the screen: a TransferLoader built on
 * it is first invoked with a Loading result, the enqueued API call reports back through
 * TransferCallback to that same loader, and the observer registered in onViewCreated reacts to the
 * view model's live data. When the user is logged out, the container is hidden and a login message
 * is shown instead.
 */
package com.melvotra.shop.ui.transferalcs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.address.tasks.ClickListener
import com.melvotra.shop.R
import app.currency.CurrencyFormatter
import app.warning.DialogClickListener
import app.util.ViewUtils
import app.network.ApiProvider
import app.network.ApiResult
import app.host.ChangeObserver
import app.inapp.core.ShopHelper
import transfer.BaseFragment
import transfer.TransferALCsViewModel
import transfer.TransferCallback
import transfer.TransferLoader
import app.shop.support.Utils

class TransferALCsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Start and end positions handed to createBoldSpan for transfer_alcs_top_banner_title;
         * they depend on that string's wording, so editing the resource means rechecking them.
         */
        const val TOP_BANNER_TITLE_START_INDEX = 27
        const val TOP_BANNER_TITLE_END_INDEX = 51
    }

    lateinit var viewModel: TransferALCsViewModel

    @JvmField var currencyManager: CurrencyFormatter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this).get(TransferALCsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.transfer_a_l_cs_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvTransberAlcsToHeading).text =
            Utils.createBoldSpan(getString(R.string.transfer_alcs_top_banner_title),
            TOP_BANNER_TITLE_START_INDEX, TOP_BANNER_TITLE_END_INDEX)

        requireView().findViewById<Button>(R.id.btnContinueShopping).setOnClickListener(DialogClickListener(this,10))
        requireView().findViewById<Button>(R.id.btnRequestTransfer).setOnClickListener(ClickListener(this,10))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updates stop with the view.
        viewModel.liveData.observe(viewLifecycleOwner, ChangeObserver(this,8))
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so logging in elsewhere and returning here triggers a fresh
        // load.
        val isLoggedIn = ShopHelper.isLoggedIn()
        ViewUtils.setVisible(requireView().findViewById<View>(R.id.transferALCContainer), isLoggedIn)

        if (isLoggedIn){
            val transferALCsLoader = TransferLoader(viewModel)
            // Loading is passed before the request is enqueued, so the loading state comes ahead
            // of any result the callback delivers.
            transferALCsLoader(ApiResult.Loading())
            val call = ApiProvider.getApi().getTransferAlcs(ShopHelper.getAuthToken())
            call.enqueue(TransferCallback(transferALCsLoader))

        }else{
            ViewUtils.showMessage(requireContext(), getString(R.string.transfer_alc_login_msg))
        }
    }
}
