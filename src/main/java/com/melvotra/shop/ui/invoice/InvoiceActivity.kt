/*
 * Shows the invoice for one order passed in the launching intent: price breakdown, payment method,
 * credit use and the list of ordered products. onCreate reads the serialized OrderModel, fills the
 * summary fields and hands the order's items to the inner adapter. When the refund feature flag is
 * on and the order has an unavailable amount, it also shows that amount, observes the view model's
 * amount and error streams, and rewrites the total to include it.
 */
package com.melvotra.shop.ui.invoice

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.shop.core.config.FeatureFlags
import app.shop.core.ext.isZero
import app.shop.core.ext.toDoubleSafe
import app.shop.core.feature.base.BaseActivity
import app.shop.core.feature.base.InvoiceAmountObserver
import app.shop.core.feature.base.InvoiceErrorHandler
import app.shop.core.feature.views.gone
import app.shop.core.feature.views.setupDefaults
import app.shop.core.feature.views.show
import app.shop.core.feature.views.showText
import app.shop.core.feature.views.visibleIf
import app.shop.core.util.EventObserver
import app.shop.core.util.image.loadImage
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.Product
import java.util.Locale

class InvoiceActivity : BaseActivity() {

    /**
     * Null until onCreate finds the extra.
     */
    private var order: OrderModel? = null
    private val viewModel by viewModels<InvoiceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice)
        supportActionBar?.n(true)

        if (intent.hasExtra("arg_order")) {
            // The cast throws if the extra is null or of another type.
            order = intent.getSerializableExtra("arg_order") as OrderModel
            title = order?.orderId.toString()
            order?.apply {

                val appliedDiscount = discountAmount()

                findViewById<TextView>(R.id.tvAppliedDiscountLbl).visibleIf(appliedDiscount > 0)
                findViewById<TextView>(R.id.tvAppliedDiscount).visibleIf(discountAmount() > 0)
                findViewById<TextView>(R.id.tvSubTotal).apply {
                    // The subtotal loses its fraction through toLong, while delivery charges and
                    // total are formatted as given.
                    text = getString(R.string.rupees_integer_format, subTotal.toLong())
                }
                findViewById<TextView>(R.id.tvDeliveryChargesPrice).apply {
                    text = getString(R.string.rupees, deliveryCharges)
                }
                findViewById<TextView>(R.id.tvAppliedDiscount).apply {
                    text = getString(R.string.rupees_minus, discountAmount())
                }
                findViewById<TextView>(R.id.tvTotal).apply {
                    text = getString(R.string.rupees, total)
                }

                // With credits used and total above 0, e.g. credits 200 and total 150, the label
                // reads credit used and the text is credits plus the upper-cased method. With
                // total 0 the credits paid everything. With no credits, both credit views are
                // hidden and only the method is shown.
                val paymentMethodText = if (creditsUsed > 0) {
                    findViewById<TextView>(R.id.tvCreditUsed).apply {
                        text = getString(R.string.rupees_minus, creditsUsed)
                    }
                    if (total.toDouble() > 0.0) {
                        findViewById<TextView>(R.id.tvCreditUsedLbl).apply {
                            text = getString(R.string.credit_used)
                        }
                        getString(
                            R.string.airlift_credits_plus,
                            paymentMethod.toString().uppercase(Locale.US)
                        )
                    } else {
                        findViewById<TextView>(R.id.tvCreditUsedLbl).apply {
                            text = getString(R.string.credit_paid)
                        }
                        getString(R.string.airlift_credits)
                    }
                } else {
                    findViewById<TextView>(R.id.tvCreditUsedLbl).visibleIf(false)
                    findViewById<TextView>(R.id.tvCreditUsed).visibleIf(false)
                    // uppercase with Locale.US gives the same letters whatever the device locale
                    // is.
                    paymentMethod.toString().uppercase(Locale.US)
                }

                findViewById<TextView>(R.id.tvPaymentMethod).apply {
                    text = paymentMethodText
                }
                // Throws if the order carries no item list.
                setupRecyclerView(items!!)

                if (FeatureFlags.isEnabled("is_refund_enable_android")) {
                    // A null unavailable amount counts as 0, so the refund section stays hidden.
                    if ((unavailableAmount ?: 0L) > 0) {
                        findViewById<TextView>(R.id.tvUnavailableLbl).show()
                        findViewById<TextView>(R.id.tvUnavailableItems).let {
                            it.showText(
                                getString(R.string.rupees_integer_format, unavailableAmount ?: 0L)
                            )
                        }
                        // These observers are attached only on this path, so other orders never
                        // observe the view model.
                        viewModel.actualAmount.observe(this@InvoiceActivity,
                            InvoiceAmountObserver(this@InvoiceActivity, this))
                        viewModel.errorObserver.observe(this@InvoiceActivity,
                            EventObserver(InvoiceErrorHandler(this@InvoiceActivity)))
                        // Total shown includes the amount of unavailable items
                        findViewById<TextView>(R.id.tvTotal).let {
                            // Example: total 950.40 and unavailable amount 50 show 1000, since
                            // toLong drops the fraction before adding.
                            it.text = getString(
                                R.string.rupees_integer_format,
                                total.toLong() + (unavailableAmount ?: 0L)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The parameter is the product list, not the order; setupDefaults runs after the adapter is
     * set.
     */
    fun setupRecyclerView(order: List<Product>) {
        findViewById<RecyclerView>(R.id.recyclerViewInvoice).apply {
            adapter = ProductListAdapter(resources, order)
            this.setupDefaults()
        }
    }

    /**
     * Binds one product per row from the list it was given.
     */
    inner class ProductListAdapter(
        private val resources: Resources,
        private val items: List<Product>
    ) : RecyclerView.Adapter<ProductListAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.invoice_list_item,
                    parent, false
                )
            )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            // A missing base price or tax counts as 0 before both are summed into the
            // tax-inclusive line amount.
            val price = if (item.basePrice != null) {
                item.basePrice!!.toDoubleSafe()
            } else 0.0
            val withTax = price + if (item.taxAmount != null) {
                item.taxAmount!!.toDoubleSafe()
            } else 0.0

            // With quantity 0, unitPrice is used so there is no division by zero. Otherwise the
            // line amount is split per unit, e.g. base 180 plus tax 20 over quantity 4 gives 50.
            val unitWeight = if (item.quantity.isZero()) {
                item.unitPrice.toDoubleSafe()
            } else {
                withTax / item.quantity
            }

            holder.apply {
                name.text = HtmlCompat.fromHtml(
                    item.name.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                this.price.text =
                    resources.getString(R.string.rupees_integer_format, l0.b.p.a.F2(unitWeight))
                // The row total multiplies the same value shown as the unit price by the quantity,
                // so the two figures agree.
                itemTotal.text = resources.getString(
                    R.string.rupees_integer_format,
                    l0.b.p.a.F2(unitWeight) * item.quantity
                )
                quantity.text = resources.getString(R.string.x_quantity, item.quantity)


                // Hidden first and shown only when the item has a weight, because a recycled
                // holder keeps the visibility from its previous row.
                weight.visibleIf(false)
                if (!item.weight.isNullOrEmpty()) {
                    weight.text = item.weight
                    weight.visibleIf(true)
                }

                val unavailableQty = (item.unavailableQty ?: 0L)
                // A null unavailable quantity counts as 0; the else branch hides both views for
                // the same recycling reason.
                if (unavailableQty > 0) {
                    unavailableLabel.showText(
                        resources.getString(R.string.units_not_available, unavailableQty)
                    )
                    refundTotal.showText(
                        resources.getString(R.string.rupees, item.refundAmount.toString())
                    )
                } else {
                    unavailableLabel.gone()
                    refundTotal.gone()
                }
                // The placeholder is set first so a recycled row does not keep the previous
                // product's image until loadImage sets the new one.
                thumbnail.setImageResource(R.drawable.ic_redesign_placeholder)
                thumbnail.loadImage(item.imageUrl())
            }
        }

        inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The !! makes holder creation fail at once if the item layout lacks any of these ids.
             */
            val thumbnail = view.findViewById<ImageView>(R.id.ivProductThumbnail)!!
            val name = view.findViewById<TextView>(R.id.tvProductName)!!
            val weight = view.findViewById<TextView>(R.id.tvWeight)!!
            val price = view.findViewById<TextView>(R.id.tvPrice)!!
            val itemTotal = view.findViewById<TextView>(R.id.tvItemTotal)!!
            val quantity = view.findViewById<TextView>(R.id.tvQuantity)!!
            val unavailableLabel = view.findViewById<TextView>(R.id.tvUnavailable)!!
            val refundTotal = view.findViewById<TextView>(R.id.tvItemRefundTotal)!!
        }
    }
}
