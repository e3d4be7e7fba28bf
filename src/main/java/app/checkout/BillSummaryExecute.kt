package app.checkout

import app.shop.model.DeliveryType
import app.util.NumberUtils
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Builds the [BillSummaryUiModel] for a [DeliveryChargesViewModel] and sends it to the given scope.
 *
 * If tieredCharges are not defined yet, they are requested for the products in the cart.<br></br>
 * If it is express delivery, we take the the express delivery charges.<br></br>
 * Otherwise, we take scheduled delivery charges.<br></br>
 * Extra fees are added with the amount of the setting that matches the product total.<br></br>
 * If there is any discount, the discounted amount is displayed.<br></br>
 * Then we calculate the total amount.<br></br>
 * Decides whether wallet option is shown or not for the given order i.e. based on the wallet credits</br></br>
 * Decides whether wallet switch should be on or off (aka useWallet) depending on the flag [BillVariableValues.switchUseCreditChecked]</br></br>
 */
internal class BillSummaryExecute(viewModel: DeliveryChargesViewModel, values: BillVariableValues) :
    suspend (ProducerScope<BillSummaryUiModel>) -> Unit {
    private var viewModel: DeliveryChargesViewModel
    private var values: BillVariableValues

    init {
        this.viewModel = viewModel
        this.values = values
    }

    /**
     * Rows are added in display order: product total, delivery charge, extra fees, discount,
     * wallet, then total bill.
     */
    override suspend fun invoke(scope: ProducerScope<BillSummaryUiModel>) {
        if (this.viewModel.tieredCharges == null) {
            // The lock is held until the tiered charges have arrived
            this.viewModel.getBillFlow().lock(null)
            try {
            // Checked again after taking the lock, since the charges may have been set while
            // waiting; if so, the lock is released at once.
            if (this.viewModel.tieredCharges == null) {
                // flatMapLatest drops an unfinished placeOrder request when the cart changes, so
                // only the latest product list sets the charges.
                this.viewModel.cartRepository.observeProducts().flatMapLatest { products ->
                    var sum = 0.0
                    // productTotal holds the sum of price times quantity, e.g. 120 × 2 + 60
                    // × 1 = 300.
                    for (product in products) {
                        sum += product.price.toDouble() * product.quantity
                    }
                    this.viewModel.productTotal = sum
                    this.viewModel.cartRepository.placeOrder(
                        DeliveryChargesQueryModel(
                            this.viewModel.selectedCategoryIdentifier.getCategoryType(),
                            products.map(Product::id),
                            products.map(Product::quantity),
                            products.map { it.price.toDouble() * it.quantity }
                                .sum()
                        )
                    )
                }.first().let {
                    this.viewModel.tieredCharges = it
                    // Only the first result is taken; the lock is released afterwards.
                }
            }
            } finally {
                this.viewModel.getBillFlow().unlock(null)
            }
        }
        val tieredCharges = this.viewModel.tieredCharges!!
        // Wallet credits come from the tiered charges and count as 0 when absent.
        val totalCredits: Double = tieredCharges.wallet?.totalCredits ?: 0.0
        val subtotal = this.viewModel.productTotal
        // The discount is taken off the product total before delivery and extra fees are added.
        val netAmount = subtotal - this.values.discountApplied
        val charges = when (this.values.deliveryType) {
            DeliveryType.EXPRESS -> tieredCharges.expressDeliveryCharges
            DeliveryType.SCHEDULED -> tieredCharges.scheduleDeliveryCharges
        }
        // The delivery charge is based on the product total before the discount.
        val deliveryCharge = this.viewModel.calculateDeliveryCharge(subtotal, charges)
        val deliveryChargesCategoryName = when (this.values.deliveryType) {
            DeliveryType.EXPRESS -> this.viewModel.resourceHandler.getString(
                R.string.express_delivery_charges
            )
            DeliveryType.SCHEDULED -> this.viewModel.resourceHandler.getString(R.string.scheduled_delivery_charges)
        }
        val showWallet = NumberUtils.hasAmount(totalCredits)
        // The switch can only be on when the wallet has an amount.
        val creditSwitchStatus = this.values.switchUseCreditChecked && showWallet
        val billSummaryItemList = mutableListOf<BillSummaryItem>()
        billSummaryItemList.add(
            BillSummaryItem(
                this.viewModel.resourceHandler.getString(R.string.product_total),
                this.viewModel.resourceHandler.getString(R.string.incl_of_taxes),
                this.viewModel.currencyManager.formatDouble(this.viewModel.productTotal, false),
                false, "", false, false, false, false, 0
            )
        )
        billSummaryItemList.add(
            BillSummaryItem(
                deliveryChargesCategoryName, "",
                this.viewModel.currencyManager.formatDouble(deliveryCharge, false),
                false, "", false, false, false, false, 0
            )
        )
        var extraFeesTotalAmount = 0.0
        tieredCharges.extraFee?.forEach { extraFee ->
            val productTotal = this.viewModel.productTotal
            // The first setting whose inclusive min..max range holds the product total wins; with
            // no match the fee is 0 but its row is still listed.
            val extraFeeSettings = extraFee.extraFeeSettings.find {
                it.minCartAmount <= productTotal && it.maxCartAmount >= productTotal
            }
            val extraFeeAmount = extraFeeSettings?.amount ?: 0.0
            extraFeesTotalAmount += extraFeeAmount
            billSummaryItemList.add(
                BillSummaryItem(
                    extraFee.name, "",
                    this.viewModel.currencyManager.formatDouble(extraFeeAmount, false),
                    false, "", false, false, false, false, 0
                )
            )
        }
        // E.g. 500 products - 50 discount + 30 delivery + 20 fees = 500.
        var totalAmount = netAmount + deliveryCharge + extraFeesTotalAmount
        val creditFeeAmount: Double
        if (creditSwitchStatus) { //Wallet buttons is displayed AND checked
            // With 200 credits, 200 is drawn and 300 remains; with 600 credits, all 500 is drawn
            // and the total is 0.
            if (totalAmount <= totalCredits) {
                //full payment from wallet
                creditFeeAmount = totalAmount
                totalAmount = 0.0
            } else {
                //partial payment from wallet
                creditFeeAmount = totalCredits
                totalAmount -= totalCredits
            }
        } else {
            creditFeeAmount = 0.0 //no deduction from the wallet
        }
        // The discount row appears only for a positive discount, after the fee rows.
        if (this.values.discountApplied > 0.0) {
            val applyDiscount = BillSummaryItem(
                this.viewModel.resourceHandler.getString(R.string.discount_applied), "",
                this.viewModel.currencyManager.formatDouble(this.values.discountApplied, true),
                this.values.discountNoticeVisibility,
                this.values.discountMsg, false, false, false, false, 0
            )
            billSummaryItemList.add(applyDiscount)
        }
        // The title shows the balance left after this order's deduction, e.g. 200 - 200 = 0; the
        // switch is disabled without credits.
        billSummaryItemList.add(
            BillSummaryItem(
                this.viewModel.resourceHandler.getFormattedString(
                    R.string.use_airlift_wallet,
                    this.viewModel.currencyManager.formatValue(totalCredits - creditFeeAmount)
                ), "",
                this.viewModel.currencyManager.formatDouble(creditFeeAmount, true),
                false, "", true,
                showWallet,
                creditSwitchStatus, false, 0
            )
        )
        billSummaryItemList.add(
            BillSummaryItem(
                this.viewModel.resourceHandler.getString(R.string.total_bill), "",
                this.viewModel.currencyManager.formatDouble(totalAmount, false),
                false, "", false, false, false, true, 0
            )
        )
        scope.send(
            BillSummaryUiModel(
                showWallet,
                creditSwitchStatus,
                totalAmount,
                billSummaryItemList
            )
        )

    }
}
