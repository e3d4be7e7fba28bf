/*
 * Applies values from observed streams to several screens through one Observer class, choosing the
 * screen by an integer kind. Each instance pairs a target with a kind at construction. onChanged
 * casts both the target and the incoming value to the types that kind expects, so a target and
 * kind that don't match fail at the first emission. Most kinds write into a fragment's or
 * activity's views. Kind 5 instead writes an updated ComplaintUiState back into a MutableLiveData
 * through the private copy extension.
 */
package app.address.tasks

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.complaint3.ComplaintUiState
import com.melvotra.shop.ui.complaints.model.ProductComplaintId
import app.core.ConfigDialogHelper
import app.di2.BlockResult
import app.host.FinishHostAction
import app.referral.program.ReferralProgramUiModel
import app.referral.program.ReferralProgramUiModel.ReferralStatus
import app.search.ScrollToTopRunnable
import app.shop.model.OrderStatus
import app.shop.support.Utils
import app.util.ViewUtils.showToast
import app.warning2.Event
import app.wrappers.Resource
import addcart.AddCartButtonUiModel
import com.melvotra.shop.R
import com.melvotra.shop.address.AddressSelectionFragment
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.main.HostActivity
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment
import com.melvotra.shop.search.SearchFragment
import com.melvotra.shop.ui.checkout.CheckoutActivity
import com.melvotra.shop.ui.checkout.pointsLayout
import com.melvotra.shop.ui.checkout.pointsText
import com.melvotra.shop.ui.settings.SettingsFragment
import com.melvotra.shop.ui.track.OrderEtaStatus
import com.melvotra.shop.ui.track.OrderStatusTrackingActivity
import com.melvotra.shop.widgets.addcart.AddCartButton
import app.order.track.OrderDetailFragment
import app.order.track.OrderTrackingFragment
import java.io.Serializable
import app.address.tasks.AddressUiModel as AddressState

/**
 * Observer shared by several screens; [kind] selects which screen [target] is
 * and how the observed value is applied to it.
 */
class ScreenObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Every branch casts target and value without checking, so a wrong pairing throws a
     * ClassCastException instead of being skipped.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AddressSelectionFragment
                val state = value as AddressState
                activity.binding.addressItem = state
                // Forces the new address into the bound views right away, before the map gestures
                // are changed below.
                activity.binding.executePendingBindings()
                // Scroll and zoom follow isEditing together, so the map can be moved only while
                // the address is being edited.
                activity.map.uiSettings.isScrollGesturesEnabled = state.isEditing
                activity.map.uiSettings.isZoomGesturesEnabled = state.isEditing
            }
            1 -> {
                val activity = target as HostActivity
                val result = value as BlockResult
                val helper = ConfigDialogHelper.secondaryInstance
                // The error code comes from the Blocked result. It is passed with a
                // FinishHostAction built on the same activity to the shared secondaryInstance
                // helper.
                helper.showErrorDialog(activity, (result as BlockResult.Blocked).errorCode, FinishHostAction(activity))
            }
            2 -> {
                val main = target as ReferAFriendV3Fragment
                val state = value as ReferralProgramUiModel
                // state is bound for every status, but the reward counts are only set while
                // Applicable or Greylisted.
                main.binding.state = state;
                // Applicable and Greylisted show progress and the steps but hide the share button.
                // NotApplicable and NoOrderPlaced only render progress. Blacklisted only reveals
                // the steps layout.
                when (state.referralStatus) {
                    ReferralStatus.Applicable, ReferralStatus.Greylisted -> {
                        main.renderProgress(state)
                        main.binding.includedSteps.root.visibility = View.VISIBLE
                        main.binding.shareButton.visibility = View.GONE
                        main.binding.rewardCount = state.total
                        main.binding.pendingRewardCount = state.required
                    }
                    ReferralStatus.NotApplicable, ReferralStatus.NoOrderPlaced -> {
                        main.renderProgress(state)
                    }
                    ReferralStatus.Blacklisted -> {
                        main.binding.stepsLayout.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                val fragment = target as SearchFragment
                val it = value as Resource<*>
                when (it) {
                    is Resource.Success<*> -> {
                        if (fragment.searchInProgress) {
                            // The scroll to the top is posted with a 100 ms delay rather than run
                            // at once. It happens only after a search marked in progress, and the
                            // flag is reset so later successes don't repeat it.
                            fragment.binding.resultsList.postDelayed(ScrollToTopRunnable(fragment), 100)
                            fragment.searchInProgress = false
                        }
                        // A selectedIndex of -1 means there is no position to restore. With 12,
                        // for example, the grid scrolls to item 12 and the index returns to -1, so
                        // the restore happens once.
                        if (fragment.selectedIndex > -1) {
                            (fragment.binding.resultsList.layoutManager as GridLayoutManager).scrollToPosition(fragment.selectedIndex)
                            fragment.selectedIndex = -1
                        }
                    }
                    is Resource.Error<*> -> {
                        // With no context the error is dropped silently and no toast is shown.
                        val ctx: Context? = fragment.context
                        ctx?.let { context ->
                            val message = it.exception.message ?: run { fragment.getString(R.string.unknown_error) }
                            showToast(context, message, Toast.LENGTH_SHORT)
                        }
                    }
                    else -> {
                    }
                }
            }
            4 -> {
                val fragment = target as CheckoutActivity
                val it = value as Double
                // The points row is shown for any value, including 0.0. The amount is formatted
                // with the configured decimal places and placed into the points string.
                fragment.getBinding().pointsLayout.visibility = View.VISIBLE
                fragment.getBinding().pointsText.text = fragment.getString(R.string.points,
                    Utils.formatAmount(fragment.currencyManager, it,
                        fragment.inMemoryCache.getConfig().getDecimalPlaces()))
            }
            5 -> {
                val state = target as MutableLiveData<Any?>
                val newViewModel = value as Event<*>
                // A null result from getContentIfNotHandled leaves the complaint state untouched.
                newViewModel.getContentIfNotHandled()?.let {
                    // If the LiveData holds no state yet, the safe call yields null and null is
                    // assigned again. Otherwise selecting an order also clears productsWithIssue.
                    state.value = (state.value as ComplaintUiState?)?.copy(
                        selectedOrder = it as OrderModel,
                        productsWithIssue = null
                    )
                }
            }
            6 -> {
                val fragment = target as SettingsFragment
                val it = value as Serializable
                // Values that are not Boolean are ignored. A Boolean sets the switch to its
                // inverse, so true unchecks it.
                if (it is Boolean) fragment.binding.notificationSwitch.isChecked = !it
            }
             else -> {
                // Any kind outside 0 to 6 lands here and is treated as an AddCartButton.
                val button = target as AddCartButton
                val it = value as AddCartButtonUiModel
                // Binds the button's own viewModel property rather than the observed value, then
                // applies the binding immediately.
                button.binding.viewModel = button.viewModel
                button.binding.executePendingBindings()
            }
        }
    }
}

/**
 * ComplaintUiState is a Java class: its copy takes every field and a mask of the fields kept from
 * the state (79 keeps all but the selected order and the products with an issue).
 */
private fun ComplaintUiState.copy(selectedOrder: OrderModel?, productsWithIssue: List<ProductComplaintId>?) =
    ComplaintUiState.copy(this, null, null, null, null, selectedOrder, productsWithIssue, false, 79)
