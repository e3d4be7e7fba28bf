/*
 * Converts OrderModel values to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed name table, passes the value through a per-type adapter held in a field, and
 * keeps the result in a local variable. For tracked constructor parameters it also clears one bit
 * in one of two int masks, one bit per parameter index. After the object closes, it either calls
 * the constructor directly or gets a constructor that takes defaults by reflection, caches it in
 * constructorRef and passes both masks, then copies three keys onto mutable properties. toJson
 * writes the same keys in the same table order from the object's properties.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each instance takes a Moshi and looks up all of its nested adapters once, at construction.
 * fromJson and toJson only reuse those fields, so every call shares the same adapter instances.
 */
class OrderModelJsonAdapter(moshi: Moshi) : JsonAdapter<OrderModel>() {
    @Volatile
    var constructorRef: Constructor<OrderModel>? = null

    /**
     * Order matters. selectName returns the position of a matched key, and the when branches in
     * fromJson are keyed by those positions, so "number" is 0 and "scheduled" is 46 of the 47
     * names. Positions 0 to 43 also equal the constructor parameter index, which ties each
     * position to a mask bit. Inserting or reordering a name shifts every later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "status",
        "total",
        "date_created",
        "date_created_gmt",
        "date_completed_gmt",
        "line_items",
        "refunds",
        "payment_method",
        "refund_state",
        "shipping_total",
        "meta_data",
        "payment_details",
        "eta",
        "discount_total",
        "discount_tax",
        "cancellation_time_limit",
        "isRated",
        "ratingValue",
        "creditsUsed",
        "refund_days_till_expire",
        "total_items",
        "items_delivered",
        "transaction_details",
        "subTotal",
        "payment_fields",
        "bagsCount",
        "address",
        "reward_points",
        "referrer_name",
        "reward_points_for_referrer",
        "currencyId",
        "cancellable_after",
        "fees",
        "megaCategoryId",
        "fbr_invoice_number",
        "taxes",
        "unavailableItemsQuantity",
        "unavailableItemsPrice",
        "returnItemsQuantity",
        "returnItemsPrice",
        "paymentType",
        "refundedAlc",
        "paidByWallet",
        "currencySymbol",
        "decimalPrecision",
        "scheduled"
    )
    /**
     * One Long adapter serves both "number" (read into id) and "currencyId". The trailing string
     * passed to moshi.adapter only names the property in lookup errors, so the "id" label does not
     * limit where the adapter is used.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )
    /**
     * Used for every key that must hold a non-null string. fromJson turns a null result from it
     * into Util.unexpectedNull instead of storing null.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status"
    )
    /**
     * Shared by all optional string keys. A null result is stored without any error.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "date_created_gmt"
    )
    /**
     * The element type Product is passed through Types.newParameterizedType, so each item goes
     * through Product's own adapter. The list itself may be null.
     */
    val productListAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "line_items")
    /**
     * Serves refunds and the unavailable, return, refundedAlc and paidByWallet amounts, all of
     * which accept null.
     */
    val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "refunds"
    )
    val metaModelListAdapter: JsonAdapter<List<MetaModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetaModel::class.java), emptySet(), "meta_data")
    val paymentDetailModelAdapter: JsonAdapter<PaymentDetailModel?> =
        moshi.adapter(PaymentDetailModel::class.java, emptySet(), "payment_details")
    /**
     * Nullable Boolean for isRated, so a JSON null is stored rather than rejected.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isRated"
    )
    /**
     * Non-null Int adapter reused by ratingValue, refund_days_till_expire, total_items,
     * items_delivered and decimalPrecision. Each of those reads throws on a null result.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "ratingValue"
    )
    /**
     * Non-null Double adapter reused by creditsUsed, subTotal, reward_points and
     * reward_points_for_referrer.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "creditsUsed"
    )
    /**
     * The labels passed here differ from the JSON keys; only the options table decides which key
     * is read.
     */
    val transactionDetailsAdapter: JsonAdapter<TransactionDetails?> =
        moshi.adapter(TransactionDetails::class.java, emptySet(), "transactionDetails")
    val paymentFieldsAdapter: JsonAdapter<PaymentFields?> =
        moshi.adapter(PaymentFields::class.java, emptySet(), "paymentFields")
    /**
     * Nullable Int adapter shared by bagsCount and the two item-quantity keys.
     */
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "bagsCount"
    )
    /**
     * The list adapters for fees and taxes are built the same way, but only fees is tracked by a
     * mask bit (mask1 bit 1).
     */
    val appliedFeeListAdapter: JsonAdapter<List<AppliedFee>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppliedFee::class.java), emptySet(), "fees")
    val taxListAdapter: JsonAdapter<List<Tax>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tax::class.java), emptySet(), "taxes")
    /**
     * Non-null Boolean adapter, used only for "scheduled"; "isRated" goes through the nullable one
     * instead.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "scheduled"
    )

    /**
     * Returns a fixed label naming the target type, with no order data in it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderModel)"
    }

    /**
     * Reads one JSON object into an OrderModel in a single forward pass. Values land in local
     * variables, and required ones are checked only after the object closes. Any exception from a
     * nested adapter or a null check leaves fromJson without returning an object. The reader must
     * be positioned at the start of an object.
     */
    override fun fromJson(reader: JsonReader): OrderModel {
        // The locals for defaulted primitive parameters start at zero rather than null. The
        // reflective call passes them into primitive slots, where null cannot be unboxed. When the
        // key is absent, the mask bit stays set and the constructor uses its own default in place
        // of the zero.
        var itemsDelivered: Int? = 0
        var rewardPointsReferrer: Double? = 0.toDouble()
        var currencyId: Long? = 0L
        reader.beginObject()
        var totalItems: Int? = 0
        var rewardPoints: Double? = 0.toDouble()
        var subTotal: Double? = 0.toDouble()
        var creditsUsed: Double? = 0.toDouble()
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON.
        var mask1 = -1
        // Both masks start as all ones. mask0 holds parameter indices 0 to 31 and mask1 holds
        // indices 32 and up, so bit i of mask1 stands for parameter 32 + i. For example,
        // "cancellable_after" is parameter 32 and clears mask1 bit 0.
        var mask0 = -1
        // Null here means the key has not been read yet. The six required values (id, status,
        // total, dateCreated, shippingTotal, discountTotal) are checked only once the loop ends,
        // so a missing one throws Util.missingProperty rather than unexpectedNull.
        var id: Long? = null
        var status: String? = null
        var total: String? = null
        var dateCreated: String? = null
        var dateCreatedGmt: String? = null
        var dateCompletedGmt: String? = null
        var lineItems: List<Product>? = null
        var refunds: Double? = null
        var paymentMethod: String? = null
        var refundState: String? = null
        var shippingTotal: String? = null
        var metaData: List<MetaModel>? = null
        var paymentDetails: PaymentDetailModel? = null
        var eta: String? = null
        var discountTotal: String? = null
        var discountTax: String? = null
        var cancellationTimeLimit: String? = null
        var isRated: Boolean? = null
        var transactionDetails: TransactionDetails? = null
        var paymentFields: PaymentFields? = null
        var bagsCount: Int? = null
        var address: String? = null
        var referrerName: String? = null
        var cancellableAfter: String? = null
        var fees: List<AppliedFee>? = null
        var megaCategoryId: String? = null
        var fbrInvoiceNumber: String? = null
        var taxes: List<Tax>? = null
        var unavailableItemsQuantity: Int? = null
        var unavailableItemsPrice: Double? = null
        var returnItemsQuantity: Int? = null
        var returnItemsPrice: Double? = null
        var paymentType: String? = null
        var refundedAlc: Double? = null
        var paidByWallet: Double? = null
        var currencySymbol: String? = null
        var decimalPrecision: Int? = null
        var scheduled: Boolean? = null
        // These two start at zero for the same placeholder reason as the defaulted primitives
        // declared at the top; their place in the list has no effect.
        var ratingValue: Int? = 0
        var refundDaysTillExpire: Int? = 0
        // Keys are handled in whatever order they arrive. If a key repeats, the later value
        // overwrites the local and its mask bit simply stays cleared.
        while (reader.hasNext()) {
            // selectName yields the index of the matching entry in options, or -1 for any name not
            // in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its whole value, nested objects
                    // included, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // The JSON key "number" fills id. Both names are passed so the error message can
                // show the property and the JSON key.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "number",
                        reader
                    )
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                2 -> total = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "total",
                        "total",
                        reader
                    )
                3 -> dateCreated = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "date_created",
                        "date_created",
                        reader
                    )
                // An optional key with no mask bit: a JSON null is stored as null and no presence
                // is recorded.
                4 -> dateCreatedGmt = nullableStringAdapter.fromJson(reader)
                5 -> dateCompletedGmt = nullableStringAdapter.fromJson(reader)
                6 -> lineItems = productListAdapter.fromJson(reader)
                7 -> refunds = nullableDoubleAdapter.fromJson(reader)
                8 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                9 -> refundState = nullableStringAdapter.fromJson(reader)
                // Required like the first four keys: a null value fails here at once, and an
                // absent key fails after the loop.
                10 -> shippingTotal = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "shipping_total",
                        "shipping_total",
                        reader
                    )
                11 -> metaData = metaModelListAdapter.fromJson(reader)
                12 -> paymentDetails = paymentDetailModelAdapter.fromJson(reader)
                13 -> eta = nullableStringAdapter.fromJson(reader)
                14 -> discountTotal = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "discount_total",
                        "discount_total",
                        reader
                    )
                15 -> discountTax = nullableStringAdapter.fromJson(reader)
                16 -> cancellationTimeLimit = nullableStringAdapter.fromJson(reader)
                17 -> isRated = nullableBooleanAdapter.fromJson(reader)
                18 -> {
                    // ratingValue is parameter 18, and its JSON value replaces the zero
                    // placeholder.
                    ratingValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ratingValue",
                            "ratingValue",
                            reader
                        )
                    // Clears only bit 18. 1 shl 18 is 0x40000, its inverse is 0xFFFBFFFF, and -1
                    // and 0xFFFBFFFF gives 0xFFFBFFFF, which tells the constructor not to apply
                    // the default for this parameter.
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    creditsUsed = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "creditsUsed",
                            "creditsUsed",
                            reader
                        )
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    refundDaysTillExpire = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "refund_days_till_expire",
                            "refund_days_till_expire",
                            reader
                        )
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    totalItems = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "total_items",
                            "total_items",
                            reader
                        )
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    itemsDelivered = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "items_delivered",
                            "items_delivered",
                            reader
                        )
                    mask0 = mask0 and (1 shl 22).inv()
                }
                // transactionDetails is read without touching a mask, unlike paymentFields just
                // below.
                23 -> transactionDetails = transactionDetailsAdapter.fromJson(reader)
                24 -> {
                    subTotal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subTotal",
                            "subTotal",
                            reader
                        )
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    // Tracked although nullable. An explicit JSON null clears bit 25 and reaches
                    // the constructor as null, while an absent key leaves the bit set so the
                    // default applies.
                    paymentFields = paymentFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> bagsCount = nullableIntAdapter.fromJson(reader)
                27 -> address = nullableStringAdapter.fromJson(reader)
                28 -> {
                    rewardPoints = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rewardPoints",
                            "reward_points",
                            reader
                        )
                    // reward_points is option 28 and parameter 28. The error names the property as
                    // rewardPoints and the key as reward_points.
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> referrerName = nullableStringAdapter.fromJson(reader)
                30 -> {
                    rewardPointsReferrer = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rewardPointsReferrer",
                            "reward_points_for_referrer",
                            reader
                        )
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    currencyId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "currencyId",
                            "currencyId",
                            reader
                        )
                    // Bit 31 is the sign bit, so clearing it turns mask0 from -1 into 0x7FFFFFFF,
                    // a positive int. The check after the loop compares raw bits, so the sign
                    // carries no meaning.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    cancellableAfter = nullableStringAdapter.fromJson(reader)
                    // Index 32 no longer fits in mask0, so counting restarts in mask1 at bit 0.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    fees = appliedFeeListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                // Options 34 to 36 clear no bit, so mask1 bits 2, 3 and 4 stay set on every read.
                34 -> megaCategoryId = nullableStringAdapter.fromJson(reader)
                35 -> fbrInvoiceNumber = nullableStringAdapter.fromJson(reader)
                36 -> taxes = taxListAdapter.fromJson(reader)
                37 -> {
                    unavailableItemsQuantity = nullableIntAdapter.fromJson(reader)
                    // Option 37 is parameter 37, which is bit 37 − 32 = 5 of mask1.
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    unavailableItemsPrice = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    returnItemsQuantity = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    returnItemsPrice = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    refundedAlc = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    paidByWallet = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                // Not a constructor parameter. The value is held until after construction and then
                // assigned to label.
                44 -> currencySymbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "currencySymbol",
                        "currencySymbol",
                        reader
                    )
                // Also held until after construction, then assigned to counter; a null value still
                // throws here.
                45 -> decimalPrecision = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "decimalPrecision",
                        "decimalPrecision",
                        reader
                    )
                // Held for the scheduled property, which is set after construction.
                46 -> scheduled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scheduled",
                    "scheduled",
                    reader
                )
            }
        }
        // Closes the object. It must come after the loop has consumed every name, so the reader
        // leaves this object and its parent stays in step.
        reader.endObject()
        val result: OrderModel
        // Each constant is -1 with the clearable bits zeroed. mask0 loses bits 18 to 22, 24, 25,
        // 28, 30 and 31, giving 0x2c83ffff. mask1 loses bits 0, 1 and 5 to 11, giving 0xfffff01c.
        // Equality therefore holds only when all 19 tracked keys were read, and one absent key
        // sends the read to the reflective path. In the direct call the elvis defaults on tracked
        // primitives never fire, since each assignment throws on null.
        if (mask0 == 0x2c83ffff && mask1 == 0xfffff01c.toInt()) {
            // Every defaulted parameter was present, so the constructor is called directly.
            result = OrderModel(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "number",
                    reader
                ),
                status = status
                    ?: throw Util.missingProperty(
                        "status",
                        "status",
                        reader
                    ),
                total = total
                    ?: throw Util.missingProperty(
                        "total",
                        "total",
                        reader
                    ),
                dateCreated = dateCreated
                    ?: throw Util.missingProperty(
                        "date_created",
                        "date_created",
                        reader
                    ),
                dateCreatedGmt = dateCreatedGmt,
                dateCompletedGmt = dateCompletedGmt,
                lineItems = lineItems,
                refunds = refunds,
                paymentMethod = paymentMethod,
                refundState = refundState,
                shippingTotal = shippingTotal
                    ?: throw Util.missingProperty(
                        "shipping_total",
                        "shipping_total",
                        reader
                    ),
                metaData = metaData,
                paymentDetails = paymentDetails,
                eta = eta,
                discountTotal = discountTotal
                    ?: throw Util.missingProperty(
                        "discount_total",
                        "discount_total",
                        reader
                    ),
                discountTax = discountTax,
                cancellationTimeLimit = cancellationTimeLimit,
                isRated = isRated,
                ratingValue = ratingValue ?: 0,
                creditsUsed = creditsUsed ?: 0.0,
                refundDaysTillExpire = refundDaysTillExpire ?: 0,
                totalItems = totalItems ?: 0,
                itemsDelivered = itemsDelivered ?: 0,
                transactionDetails = transactionDetails,
                subTotal = subTotal ?: 0.0,
                paymentFields = paymentFields,
                bagsCount = bagsCount,
                address = address,
                rewardPoints = rewardPoints ?: 0.0,
                referrerName = referrerName,
                rewardPointsReferrer = rewardPointsReferrer ?: 0.0,
                currencyId = currencyId ?: 0L,
                cancellableAfter = cancellableAfter,
                fees = fees,
                megaCategoryId = megaCategoryId,
                fbrInvoiceNumber = fbrInvoiceNumber,
                taxes = taxes,
                unavailableItemsQuantity = unavailableItemsQuantity,
                unavailableItemsPrice = unavailableItemsPrice,
                returnItemsQuantity = returnItemsQuantity,
                returnItemsPrice = returnItemsPrice,
                paymentType = paymentType,
                refundedAlc = refundedAlc,
                paidByWallet = paidByWallet
            )
        } else {
            // The synthetic defaults constructor fills in every parameter whose mask bit is still set.
            val localConstructor: Constructor<OrderModel> = this.constructorRef
                ?: OrderModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    PaymentDetailModel::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    TransactionDetails::class.java,
                    Double::class.javaPrimitiveType,
                    PaymentFields::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow parameter order, then mask0, mask1 and null for the marker slot.
            // The required values are checked while the arguments are built, each throwing
            // missingProperty if absent, before newInstance runs. Reflection wraps any exception
            // raised inside the constructor in InvocationTargetException.
            result = localConstructor.newInstance(
                id ?: throw Util.missingProperty(
                    "id",
                    "number",
                    reader
                ),
                status
                    ?: throw Util.missingProperty(
                        "status",
                        "status",
                        reader
                    ),
                total
                    ?: throw Util.missingProperty(
                        "total",
                        "total",
                        reader
                    ),
                dateCreated
                    ?: throw Util.missingProperty(
                        "date_created",
                        "date_created",
                        reader
                    ),
                dateCreatedGmt,
                dateCompletedGmt,
                lineItems,
                refunds,
                paymentMethod,
                refundState,
                shippingTotal
                    ?: throw Util.missingProperty(
                        "shipping_total",
                        "shipping_total",
                        reader
                    ),
                metaData,
                paymentDetails,
                eta,
                discountTotal
                    ?: throw Util.missingProperty(
                        "discount_total",
                        "discount_total",
                        reader
                    ),
                discountTax,
                cancellationTimeLimit,
                isRated,
                ratingValue,
                creditsUsed,
                refundDaysTillExpire,
                totalItems,
                itemsDelivered,
                transactionDetails,
                subTotal,
                paymentFields,
                bagsCount,
                address,
                rewardPoints,
                referrerName,
                rewardPointsReferrer,
                currencyId,
                cancellableAfter,
                fees,
                megaCategoryId,
                fbrInvoiceNumber,
                taxes,
                unavailableItemsQuantity,
                unavailableItemsPrice,
                returnItemsQuantity,
                returnItemsPrice,
                paymentType,
                refundedAlc,
                paidByWallet,
                mask0,
                mask1,
                null
            )
        }
        // Overrides the value set by the constructor only when the key was present. If
        // "currencySymbol" is absent, label keeps its constructed value.
        result.label = currencySymbol ?: result.label
        // Same pattern: "decimalPrecision" maps onto counter.
        result.counter = decimalPrecision ?: result.counter
        // Same for scheduled; the object is returned only after all three copies.
        result.scheduled = scheduled ?: result.scheduled
        return result
    }

    /**
     * Writes every key in the order of options, reading each value from the matching property.
     * label and counter are written under "currencySymbol" and "decimalPrecision".
     */
    override fun toJson(writer: JsonWriter, value: OrderModel?) {
        if (value == null) {
            // A null top-level value is refused here. Wrapping with nullSafe() writes JSON null
            // before this method would be reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Each name is followed by exactly one value. For nullable properties the adapters
            // emit a JSON null, which the writer may drop together with the name when it does not
            // serialize nulls.
            writer.name("number")
            // id is written under "number", the same key fromJson reads it from.
            longAdapter.toJson(writer, value.id)
            writer.name("status")
            stringAdapter.toJson(writer, value.status)
            writer.name("total")
            stringAdapter.toJson(writer, value.total)
            writer.name("date_created")
            stringAdapter.toJson(writer, value.dateCreated)
            writer.name("date_created_gmt")
            nullableStringAdapter.toJson(writer, value.dateCreatedGmt)
            writer.name("date_completed_gmt")
            nullableStringAdapter.toJson(writer, value.dateCompletedGmt)
            writer.name("line_items")
            productListAdapter.toJson(writer, value.lineItems)
            writer.name("refunds")
            nullableDoubleAdapter.toJson(writer, value.refunds)
            writer.name("payment_method")
            nullableStringAdapter.toJson(writer, value.paymentMethod)
            writer.name("refund_state")
            nullableStringAdapter.toJson(writer, value.refundState)
            writer.name("shipping_total")
            stringAdapter.toJson(writer, value.shippingTotal)
            writer.name("meta_data")
            metaModelListAdapter.toJson(writer, value.metaData)
            writer.name("payment_details")
            paymentDetailModelAdapter.toJson(writer, value.paymentDetails)
            writer.name("eta")
            nullableStringAdapter.toJson(writer, value.eta)
            writer.name("discount_total")
            stringAdapter.toJson(writer, value.discountTotal)
            writer.name("discount_tax")
            nullableStringAdapter.toJson(writer, value.discountTax)
            writer.name("cancellation_time_limit")
            nullableStringAdapter.toJson(writer, value.cancellationTimeLimit)
            writer.name("isRated")
            nullableBooleanAdapter.toJson(writer, value.isRated)
            writer.name("ratingValue")
            // Non-null Int and Double properties always produce a number, so a defaulted zero is
            // written as 0 rather than left out.
            intAdapter.toJson(writer, value.ratingValue)
            writer.name("creditsUsed")
            doubleAdapter.toJson(writer, value.creditsUsed)
            writer.name("refund_days_till_expire")
            intAdapter.toJson(writer, value.refundDaysTillExpire)
            writer.name("total_items")
            intAdapter.toJson(writer, value.totalItems)
            writer.name("items_delivered")
            intAdapter.toJson(writer, value.itemsDelivered)
            writer.name("transaction_details")
            transactionDetailsAdapter.toJson(writer, value.transactionDetails)
            writer.name("subTotal")
            doubleAdapter.toJson(writer, value.subTotal)
            writer.name("payment_fields")
            paymentFieldsAdapter.toJson(writer, value.paymentFields)
            writer.name("bagsCount")
            nullableIntAdapter.toJson(writer, value.bagsCount)
            writer.name("address")
            nullableStringAdapter.toJson(writer, value.address)
            writer.name("reward_points")
            doubleAdapter.toJson(writer, value.rewardPoints)
            writer.name("referrer_name")
            nullableStringAdapter.toJson(writer, value.referrerName)
            writer.name("reward_points_for_referrer")
            doubleAdapter.toJson(writer, value.rewardPointsReferrer)
            writer.name("currencyId")
            longAdapter.toJson(writer, value.currencyId)
            writer.name("cancellable_after")
            nullableStringAdapter.toJson(writer, value.cancellableAfter)
            writer.name("fees")
            appliedFeeListAdapter.toJson(writer, value.fees)
            writer.name("megaCategoryId")
            nullableStringAdapter.toJson(writer, value.megaCategoryId)
            writer.name("fbr_invoice_number")
            nullableStringAdapter.toJson(writer, value.fbrInvoiceNumber)
            writer.name("taxes")
            taxListAdapter.toJson(writer, value.taxes)
            writer.name("unavailableItemsQuantity")
            nullableIntAdapter.toJson(writer, value.unavailableItemsQuantity)
            writer.name("unavailableItemsPrice")
            nullableDoubleAdapter.toJson(writer, value.unavailableItemsPrice)
            writer.name("returnItemsQuantity")
            nullableIntAdapter.toJson(writer, value.returnItemsQuantity)
            writer.name("returnItemsPrice")
            nullableDoubleAdapter.toJson(writer, value.returnItemsPrice)
            writer.name("paymentType")
            nullableStringAdapter.toJson(writer, value.paymentType)
            writer.name("refundedAlc")
            nullableDoubleAdapter.toJson(writer, value.refundedAlc)
            writer.name("paidByWallet")
            nullableDoubleAdapter.toJson(writer, value.paidByWallet)
            writer.name("currencySymbol")
            // label and counter use the same keys fromJson reads them from, so a written object
            // reads back into the same properties.
            stringAdapter.toJson(writer, value.label)
            writer.name("decimalPrecision")
            intAdapter.toJson(writer, value.counter)
            writer.name("scheduled")
            booleanAdapter.toJson(writer, value.scheduled)
            // Closes the object opened above; it must match the earlier beginObject.
            writer.endObject()
        }
    }
}
