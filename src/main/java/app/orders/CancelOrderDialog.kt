/*
 * Asks the user to confirm cancelling one order. show stores the caller's callback in a static
 * field, then shows a new dialog that carries the order id in its arguments. onCreateDialog reads
 * the id back and displays it, and onDestroy clears the callback. The No button only dismisses the
 * dialog, while the Yes button hands it to ViewClickHandler2. Because the callback is static, a
 * later show replaces it.
 */
package app.orders

import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.analytics.ShopView
import app.auth.flow.ViewClickHandler2
import app.warning2.TextProvider
import com.melvotra.shop.R
import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import retrofit2.Retrofit
import javax.inject.Inject

@AndroidEntryPoint
class CancelOrderDialog : HiltCancelOrderDialog() {

    @Inject
    lateinit var eventLogger: ShopView

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var textProvider: TextProvider

    /**
     * Stays 0 until onCreateDialog reads the arguments, and getLong also returns 0 when the key is
     * missing.
     */
    @JvmField var orderId: Long? = 0L

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_order_confirmation, null)

        val dialog = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog).apply {
            setView(view)
        }.create()
        val drawable = ContextCompat.getDrawable(context, R.drawable.dialog_bg_rounded)

        // Insets the rounded background by 10 pixels on the left, right and bottom edges and by
        // none on top.
        val insetDrawable = InsetDrawable(drawable, 10, 0, 10, 10)
        dialog.window?.setBackgroundDrawable(insetDrawable)

        view.btnNo.setOnClickListener { dismiss() }
        // The request goes out through the API service; CancelOrderCallback reports the result
        // and dismisses the dialog.
        view.btnYes.setOnClickListener(ViewClickHandler2(this, 3))

        // Without arguments, orderId stays 0 and tvOrderId is left unset.
        arguments?.let { argOrder ->
            orderId = argOrder.getLong(ARG_ORDER_ID)
            view.tvOrderId.text = getString(R.string.order_id_formatter, orderId.toString())
        }

        return dialog
    }

    override fun onDestroy() {
        // Clearing it stops the static field from holding the caller's lambda, and whatever it
        // captures, after the dialog is destroyed.
        resultCallback = null
        super.onDestroy()
    }

    companion object {

        private const val ARG_ORDER_ID = "ARG_ORDER_ID"

        @JvmField var resultCallback: ((Boolean, Boolean) -> Unit)? = null

        fun show(
            resultCallback: (Boolean, Boolean) -> Unit,
            orderId: Long,
            fm: FragmentManager,
        ) {

            this.resultCallback = resultCallback

            CancelOrderDialog()
                .apply {
                    arguments = Bundle()
                        .apply { putLong(ARG_ORDER_ID, orderId) }
                }
                .show(fm, "orderId")
        }

    }
}

// The dialog_cancel_order_confirmation views the dialog reads.
private val View.btnNo: View get() = findViewById(R.id.btnNo)
private val View.btnYes: View get() = findViewById(R.id.btnYes)
private val View.tvOrderId: TextView get() = findViewById(R.id.tvOrderId)
