/*
 * Shows the list of referrals and reacts to the program status that is passed through the fragment
 * result API. onCreateView wires the binding, the view model and an adapter whose remind callback
 * launches RemindReferralAction. onViewCreated listens for the status bundle and, depending on the
 * status, shows or hides the counters, sets canRemind and starts the first page load. It also
 * connects the view model's streams to snackbars, toasts and the load-more scroll listener.
 * onDestroy sends the current status and counts back under the same key.
 */
package com.melvotra.shop.referral.v3.referrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.warning2.EventObserver
import app.databinding.ReferralBinding4
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.referral.program.ReferralProgramUiModel.ReferralStatus
import referral.ReferralAdapter
import referral.RemindListener as ReferralAdapterListener
import app.referral3.FirstReferralsLoader
import app.referral3.LoadedFlagSetter
import app.referral3.LoadingVisibilityHandler
import app.referral3.ReferralFragmentBase
import app.referral3.ReferralLoadMoreListener
import app.referral3.RemindReferralAction
import app.referral3.ToastMessageHandler

class ReferralsV3Fragment : ReferralFragmentBase() {

	/**
	 * Assigned in onCreateView; reading it before then throws.
	 */
	lateinit var binding: ReferralBinding4

	val viewModel: ReferralV3ViewModel by viewModels()

	/**
	 * These default to Applicable, 0 and 0 until a status result arrives, and they are the values
	 * onDestroy sends back.
	 */
	private var status = ReferralStatus.Applicable
	private var total = 0
	private var required = 0

	companion object {

		const val DEFAULT_INDEX: Int = 0
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ReferralBinding4.inflate(inflater, container, false).also { bindings ->
		binding = bindings.apply {
			viewModel = this@ReferralsV3Fragment.viewModel
			lifecycleOwner = viewLifecycleOwner
			referralStats = ReferralAdapter(
				object : ReferralAdapterListener {
					// Launches in viewModelScope rather than the view's scope, so the reminder
					// keeps running after the view is destroyed, until the view model is cleared.
					override fun onRemind(position: Int) {
						val model = this@ReferralsV3Fragment.viewModel
						model.viewModelScope.launch(block = RemindReferralAction(model, position, null))
					}
				}
			)
		}
	}.root

	override fun onDestroy() {
		super.onDestroy()
		// Publishes under the same key this fragment listens to. The enum goes into the bundle as
		// a Serializable, and the listener rebuilds it with valueOf on its toString().
		setFragmentResult("arg_status_abc", bundleOf(
			"arg_status_abc" to status,
			"arg_required_abc" to required,
			"arg_total_abc" to total,
		))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setFragmentResultListener("arg_status_abc") { _, bundle ->
			status = ReferralStatus.valueOf(bundle.get("arg_status_abc").toString())
			// A missing count makes get return null, and the Int cast then throws.
			total = bundle.get("arg_total_abc") as Int
			required = bundle.get("arg_required_abc") as Int
			// Branches on the ordinal. For 0 or 4 the content block is hidden and reminders are
			// allowed. For 1, for example total 5 and required 3, the view shows referralCount 5
			// and pendingCount 3 and reminders are disabled. Any other ordinal only updates the
			// three fields.
			when (status.ordinal) {
				0, 4 -> {
					binding.contentBinding.root.visibility = View.GONE
					// In this branch the header is disabled only when the status is Greylisted.
					binding.headerBinding.rootLayout.isEnabled = status != ReferralStatus.Greylisted
					viewModel.canRemind = true
					// Both branches start the first page load after setting canRemind, so the
					// loader sees the new flag.
					viewModel.viewModelScope.launch(block = FirstReferralsLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
				}
				1 -> {
					binding.contentBinding.root.visibility = View.VISIBLE
					binding.referralCount = total
					binding.pendingCount = required
					viewModel.canRemind = false
					viewModel.viewModelScope.launch(block = FirstReferralsLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
				}
			}
		}
		viewModel.messagesLive.observe(viewLifecycleOwner) { binding.referralList.showSnackbar(it) }

		// The same manager is given to the load-more listener, which uses it to track scroll
		// position.
		val manager = LinearLayoutManager(requireContext())
		binding.referralList.layoutManager = manager
		val loadMorListener = ReferralLoadMoreListener(manager, this)
		with(viewModel) {
			toastMessages.observe(viewLifecycleOwner, EventObserver(ToastMessageHandler(this@ReferralsV3Fragment)))
			remindResultLive.observe(viewLifecycleOwner, EventObserver(LoadingVisibilityHandler(this@ReferralsV3Fragment)))
			viewModel.loadedFlag.observe(viewLifecycleOwner, EventObserver(LoadedFlagSetter(loadMorListener)))
			binding.referralList.addOnScrollListener(loadMorListener)
			// refreshing is also loadingMore, so the listener's in-flight flag follows every
			// refresh.
			viewModel.refreshingLive.observe(viewLifecycleOwner) { loadMorListener.isRefreshing = it }
		}
	}
}
