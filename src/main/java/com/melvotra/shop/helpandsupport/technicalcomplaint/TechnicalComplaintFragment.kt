/*
 * Shows the technical complaint screen and starts its loading when the view is created.
 * onCreateView binds the fragment's own view model to the layout and sets a
 * TechnicalComplaintAdapter as its callback. onViewCreated switches loading on, launches the
 * sub-reason and UI model loads as two coroutines, sets up the views and then observes the submit,
 * message and loading streams. A HostActivityViewModel scoped to the host activity is also held.
 */
package com.melvotra.shop.helpandsupport.technicalcomplaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.help.complaint.LiveDataObserver2
import app.helpandsupport.technicalcomplaint.BaseTechComplaintFragment
import app.helpandsupport.technicalcomplaint.ComplaintItemClickListener
import app.helpandsupport.technicalcomplaint.NavigateBackAction
import app.helpandsupport.technicalcomplaint.TechnicalComplaintAdapter
import app.warning2.EventObserver
import app.product.base.BaseViewModel
import app.databinding.TechnicalComplaintBinding as FragmentTechnicalComplaintBinding
import app.helpandsupport.technicalcomplaint.getSubReasons
import androidx.activity.result.contract.ActivityResultContracts
import com.melvotra.shop.main.HostActivityViewModel
import kotlinx.coroutines.launch

class TechnicalComplaintFragment :
    BaseTechComplaintFragment<TechnicalComplaintViewModel, FragmentTechnicalComplaintBinding>() {

    private val viewModel: TechnicalComplaintViewModel
            by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    private val hostViewModel: HostActivityViewModel
            by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            FragmentTechnicalComplaintBinding.inflate(inflater, container, false).apply {
                callback = TechnicalComplaintAdapter(this@TechnicalComplaintFragment.viewModel)
                viewModel = this@TechnicalComplaintFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both launches use viewModelScope, so destroying only the view does not cancel them. They
        // run independently with no fixed finishing order, and each new view starts another pair.
        viewModel.apply {
            setLoading(true)
            viewModelScope.launch {
                viewModel.getSubReasons()
            }
            viewModelScope.launch {
                getUIModel()
            }
        }

        setupViews()

        // Observers added after the launches still get results already posted, since a LiveData
        // hands its latest value to a new observer once the owner is active.
        viewModel.submitEvent.observe(viewLifecycleOwner, EventObserver(ComplaintItemClickListener(this)))
        viewModel.message.observe(viewLifecycleOwner, EventObserver(NavigateBackAction(this)))
        viewModel.isLoading.observe(viewLifecycleOwner, LiveDataObserver2(this, 1))
    }

    override fun onDestroyView() {
        // Only the base class runs here; the binding lives in a local of onCreateView, so there is
        // no field to clear.
        super.onDestroyView()
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created; the callback ignores the result.
     */
    private val shareActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
}
