/*
 * Converts TransactionDetails to and from a JSON object keyed payment_deducted and
 * refund_added_to_wallet, sharing one double adapter for both. With no defaulted parameters there
 * is no mask or reflection. The constructor is called directly once both values are read, and
 * unknown keys are skipped.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_deducted", "refund_added_to_wallet")

  /**
   * One primitive-double adapter serves both amounts.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "paymentDeducted")

  override fun toString(): String = "GeneratedJsonAdapter(TransactionDetails)"

  override fun toJson(writer: JsonWriter, value_: TransactionDetails?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("payment_deducted")
    doubleAdapter.toJson(writer, value_.paymentDeducted)
    writer.name("refund_added_to_wallet")
    doubleAdapter.toJson(writer, value_.refundAddedToWallet)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TransactionDetails {
    var paymentDeducted0: Double? = null
    var refundAddedToWallet0: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors name both the Kotlin property and its JSON key; an explicit null fails here.
        0 -> paymentDeducted0 = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentDeducted", "payment_deducted", reader)
        1 -> refundAddedToWallet0 = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refundAddedToWallet", "refund_added_to_wallet", reader)
        else -> {}
      }
    }
    reader.endObject()
    // Either amount missing from the object throws missingProperty, so a default of zero is never
    // assumed.
    return TransactionDetails(
        paymentDeducted = paymentDeducted0 ?: throw Util.missingProperty("paymentDeducted", "payment_deducted",
          reader),
        refundAddedToWallet = refundAddedToWallet0 ?: throw Util.missingProperty("refundAddedToWallet",
            "refund_added_to_wallet", reader)
    )
  }
}
