package com.melvotra.shop.ui.complaints

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.melvotra.shop.R
import app.complaint3.ConsumeTouchListener
import app.complaint3.FocusTouchListener
import app.complaint3.HiltComplaintFragmentBase
import app.complaint3.HintSpinnerAdapter
import complaint.ItemSelectedListener
import app.complaint3.KeyboardHideListener
import app.complaint3.ReasonChangedHandler
import app.complaint3.SubReasonSpinnerListener
import core.isLoggedIn
import app.currency.CurrencyFormatter
import app.databinding.ComplaintV2Binding
import flow.ViewClickHandler
import app.auth.flow.ViewClickHandler2
import app.help.complaint.LiveDataObserver2
import app.host.ChangeObserver
import app.host.ObserverDispatcher
import javax.inject.Inject
import app.auth.flow.ScreenClickListener
import views.setVisible
import extensions.showMessage

/**
 * Complaint view file.
 */
class ComplaintV2Fragment : HiltComplaintFragmentBase() {

    @Inject
    lateinit var adapter: CurrencyFormatter

    var onEnabledChanged: ((Boolean) -> Unit)? = null

    private val viewModel: ComplaintV2ViewModel by viewModels()

    private lateinit var binding: ComplaintV2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // Kept in a field because onViewCreated and later methods use the same binding.
        val binding = ComplaintV2Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // View lifecycle owner stops data binding updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isLoggedIn()) {
            // Set before canSubmit changes, because each reload of complaint items reads
            // standalone.
            viewModel.standalone = parentFragment !is NavHostFragment
            viewModel.canSubmit.l(true)
        } else {
            // Logged-out users only get a message, and no reload is triggered.
            val text = getString(R.string.login_to_submit_complaints_str)
            this.showMessage(text)
        }
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // Both spinners use the same hint adapter type, filled later by the observers.
        binding.spinnerOne.adapter = HintSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item)
        binding.spinnerTwo.adapter = HintSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item)
        binding.spinnerOne.onItemSelectedListener = ItemSelectedListener(ReasonChangedHandler(this))
        binding.spinnerTwo.onItemSelectedListener = ItemSelectedListener(SubReasonSpinnerListener(this))
        // Observers use viewLifecycleOwner so they detach when the view is destroyed and do not
        // pile up on recreation.
        viewModel.products.observe(viewLifecycleOwner, LiveDataObserver2(this, 8))
        viewModel.orders.observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
        viewModel.complaintResponse.observe(viewLifecycleOwner, ChangeObserver(this, 5))
        view.addOnLayoutChangeListener(KeyboardHideListener(this))
        binding.inputEditText.setOnClickListener(ScreenClickListener(this, 7))
        binding.inputEditText.setOnTouchListener(FocusTouchListener(this))
    }

    /**
     * Enables or disables every direct child of the fragment's root view.
     */
    fun setChildrenEnabled(enabled: Boolean) {
        // Throws if the view is null, so call only while the view exists; nested views are not
        // changed.
        val group = view as ViewGroup
        val childCount = group.childCount
        for (i in 0 until childCount) {
            group.getChildAt(i).isEnabled = enabled
        }
    }

    /**
     * Method to display the success message layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showSuccessLayout() {
        // Submit controls are hidden so the success layout stands alone.
        binding.btnSubmit.setVisible(false)
        binding.btnSelectItem.setVisible(false)
        binding.successLayout.setVisible(true)
        // The ClickableViewAccessibility suppression covers this touch listener.
        binding.successLayout.setOnTouchListener(ConsumeTouchListener)
        binding.buttonOne.setOnClickListener(ViewClickHandler(this, 11))
        binding.buttonTwo.setOnClickListener(ViewClickHandler2(this, 6))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
