/*
 * Asks the user to confirm redeeming one voucher in a non-cancelable alert dialog. The voucher
 * comes from the voucher argument and is bound along with a RewardsViewModel shared with the
 * parent fragment and the currency formatter. Observers on that view model drive the flow.
 * Progress disables the layout, messages appear as toasts, redeemSuccess opens
 * RedeemDialogFragment with the same voucher and closes this dialog, and mutableRedeemed closes it
 * as well.
 */
package app.rewards.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import app.analytics.ShopView
import app.currency.CurrencyFormatter
import app.databinding.RewardsVoucherBinding
import app.warning2.EventObserver
import com.melvotra.shop.rewards.RewardsViewModel
import com.melvotra.shop.rewards.RewardsVoucher
import javax.inject.Inject

class RewardsRedeemDialog : HiltVoucherDialogBase() {
    companion object {}

    lateinit var binding: RewardsVoucherBinding
    @Inject
    lateinit var eventLogger: ShopView
    @Inject
    lateinit var currencyManager: CurrencyFormatter
    /**
     * Scoped to the parent fragment, so this dialog shares the view model instance and state of
     * the screen that opened it; requireParentFragment throws if the dialog has no parent
     * fragment.
     */
    private val viewModel: RewardsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding =
            RewardsVoucherBinding.inflate(LayoutInflater.from(context), null, false).apply {
                // The cast is non-null, so a missing voucher argument throws as soon as the dialog
                // is created.
                voucher = arguments?.getSerializable("voucher") as RewardsVoucher
            }
        binding.viewModel = viewModel
        binding.user = currencyManager

        viewModel.mutableRedeemed.observe(this, EventObserver {
            dismiss()
        })

        viewModel.mutableEventMessage.observe(this) { message ->
            message.getContentIfNotHandled()?.let {
                context?.let { context ->
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
        }

        viewModel.showSuccess.observe(this, EventObserver<Boolean> {
            // A true value disables every direct child of the root layout and starts the submit
            // button's progress. A false value changes nothing, so this code never re-enables
            // them.
            if(it) {
                (binding.root as ViewGroup).children.forEach {
                    it.isEnabled = false
                }
                binding.submitButton.showProgress()
            }
        })

        viewModel.rewards.distinctUntilChanged().observe(this, ViewStateHelper.INSTANCE)

        viewModel.redeemSuccess.observe(this, EventObserver<Boolean> {
            // The voucher is read back from the binding, which was set from the arguments when the
            // dialog was created.
            val voucher = binding.voucher!!
            RedeemDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("voucher", voucher)
                }
            }.show(parentFragmentManager, "javaClass")

            // The follow-up dialog is shown on the parent's manager first, and
            // dismissAllowingStateLoss still closes this one if state has already been saved.
            dismissAllowingStateLoss()
        })

        binding.titleText.setOnClickListener {
            dismiss()
        }

        return AlertDialog.Builder(activity).run {
            setView(binding.root)
            create()
        }.apply {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
            // Back presses and outside taps do not close the dialog. Only titleText,
            // mutableRedeemed and redeemSuccess dismiss it.
            this@RewardsRedeemDialog.isCancelable = false
            eventLogger.trackScreen("REWARD_REDEEM_CONFIRMATION")
        }
    }
}
