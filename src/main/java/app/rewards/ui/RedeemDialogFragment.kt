/*
 * Shows a dialog for a redeemed voucher. The voucher is read from the fragment arguments into a
 * data-bound layout, together with a currency formatter. The two buttons are given handler objects
 * that get this fragment and a code, 3 or 4. The dialog is built around the binding root with a
 * clear window and no title, and a redeem event is logged each time the dialog is created.
 */
package app.rewards.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.analytics.ShopView
import app.auth.flow.ViewClickHandler2
import app.currency.CurrencyFormatter
import app.databinding.RewardsVoucherBinding2
import app.helpandsupport.ordercomplaint.ClickHandler
import com.melvotra.shop.R
import com.melvotra.shop.rewards.RewardsVoucher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RedeemDialogFragment : HiltDialogBase() {
    /**
     * Set only inside onCreateDialog, so reading it before then throws.
     */
    private lateinit var binding2: RewardsVoucherBinding2
    @Inject lateinit var eventLogger: ShopView
    @Inject lateinit var currencyManager: CurrencyFormatter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding1 = DataBindingUtil.inflate<RewardsVoucherBinding2>(
            inflater,
            R.layout.dialog_redeemed_credit_transfer, null, false,
        )
        // The caller must store a RewardsVoucher under "voucher"; if it is missing, the cast of
        // null to a non-null type throws.
        binding1.voucher = arguments?.getSerializable("voucher") as RewardsVoucher
        binding2 = binding1
        binding2.setVoucherState(currencyManager)
        binding2.secondaryButton.setOnClickListener(ClickHandler(this, 3))
        binding2.primaryButton.setOnClickListener(ViewClickHandler2(this, 4))
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(binding2.root)
        val dialog: AlertDialog = builder.create()
        // Clearing the window background lets the layout draw its own shape. The title feature is
        // requested here, before the dialog is shown.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Runs on every onCreateDialog call, so recreating the dialog logs the event again.
        eventLogger.trackEvent("PACKAGE_REDEEM_SUCCESSFULLY")
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
