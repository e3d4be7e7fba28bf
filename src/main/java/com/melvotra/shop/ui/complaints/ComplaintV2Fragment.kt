/*
 * Hosts a complaint form whose layout binds directly to ComplaintV2ViewModel. onCreateView
 * inflates the binding and gives it the view model and the view lifecycle. onViewCreated then
 * fills two hint spinners, routes their selections to reason and sub-reason handlers, and observes
 * products, orders and the complaint response. onResume enables submission only for a logged-in
 * user. When the form is opened from an order rating, initiateComplaint hands the order and its
 * currency to the view model and stores a result callback; showResult swaps the submit controls
 * for the success layout.
 */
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
import app.complaint3.ReasonSpinnerListener as ItemSelectedListener
import app.complaint3.KeyboardHideListener
import app.complaint3.ReasonChangedHandler
import app.complaint3.SubReasonChangedHandler
import app.inapp.core.ShopHelper.Companion.isLoggedIn
import app.currency.CurrencyFormatter
import app.databinding.ComplaintV2Binding
import app.address.tasks.ClickListener
import app.auth.flow.ViewClickHandler2
import app.help.complaint.LiveDataObserver2
import app.host.ChangeObserver
import app.host.ObserverDispatcher
import javax.inject.Inject
import app.warning2.Event
import com.melvotra.shop.data.OrderModel
import app.auth.flow.ScreenClickListener
import extensions.setVisible
import extensions.showMessage

/**
 * Complaint view file.
 */
class ComplaintV2Fragment : HiltComplaintFragmentBase() {

    @Inject
    lateinit var currencyManager: CurrencyFormatter

    /**
     * Stays null unless initiateComplaint has run.
     */
    @JvmField var resultListener: ((Boolean) -> Unit)? = null

    val viewModel: ComplaintV2ViewModel by viewModels()

    lateinit var binding: ComplaintV2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        val binding = ComplaintV2Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The property must be set before returning, because onViewCreated and later methods read
        // the lateinit field, not this local.
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isLoggedIn()) {
            // This must precede the canSubmit write: setting canSubmit re-triggers the view
            // model's item loading, which reads standalone at that moment. A fragment whose parent
            // is not a NavHostFragment counts as standalone.
            viewModel.standalone = parentFragment !is NavHostFragment
            // setValue emits even when the value is already true, so every resume can trigger a
            // reload.
            viewModel.canSubmit.value = true
        } else {
            // A logged-out user only sees a message, and canSubmit keeps its current value, false
            // on first show.
            val text = getString(R.string.login_to_submit_complaints_str)
            this.showMessage(text)
        }
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        binding.spinnerOne.adapter = HintSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item)
        binding.spinnerTwo.adapter = HintSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item)
        binding.spinnerOne.onItemSelectedListener = ItemSelectedListener(ReasonChangedHandler(this))
        binding.spinnerTwo.onItemSelectedListener = ItemSelectedListener(SubReasonChangedHandler(this))
        // Tying these observers to viewLifecycleOwner removes them when the view is destroyed, so
        // no duplicates pile up across view recreation.
        viewModel.products.observe(viewLifecycleOwner, LiveDataObserver2(this, 8))
        viewModel.orders.observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
        viewModel.complaintResponse.observe(viewLifecycleOwner, ChangeObserver(this, 5))
        view.addOnLayoutChangeListener(KeyboardHideListener(this))
        binding.inputEditText.setOnClickListener(ClickListener(this, 7))
        binding.inputEditText.setOnTouchListener(FocusTouchListener(this))
    }

    /**
     * Enables or disables every direct child of the fragment's root view.
     */
    fun setInputEnabled(enabled: Boolean) {
        // This throws if the view is null or not a ViewGroup. Only direct children change, and
        // nested descendants keep their own enabled flag.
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
    fun showResult() {
        // Hiding both buttons leaves the success layout as the only way forward.
        binding.btnSubmit.setVisible(false)
        binding.btnSelectItem.setVisible(false)
        binding.successLayout.setVisible(true)
        binding.successLayout.setOnTouchListener(ConsumeTouchListener.INSTANCE)
        binding.buttonOne.setOnClickListener(ViewClickHandler2(this, 11))
        binding.buttonTwo.setOnClickListener(ScreenClickListener(this, 6))
    }

    /**
     * The form opened from an order's rating: the order's currency (label = symbol, counter =
     * precision) and the order itself go to the view model, and closing the form runs
     * [dismissAction] (the rating dialog closes with it).
     */
    fun initiateComplaint(order: OrderModel, dismissAction: () -> Unit) {
        viewModel.currencySymbol = order.label
        viewModel.decimalPrecision = order.counter
        // The order is wrapped in an Event, replacing the initial Event(null) in the view model.
        viewModel.selectedOrder.value = Event(order)
        // The Boolean result is ignored, so any result, success or not, runs dismissAction.
        resultListener = { dismissAction() }
    }

    companion object {
        /**
         * All three constants share the value 0.
         */
        const val DEFAULT_INDEX = 0
        const val CLASS_INIT = 0
        const val REQUEST_KEY = 0
    }

}
