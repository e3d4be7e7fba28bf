package com.melvotra.shop.data

import sk.JsonAdapter
import sk.JsonReader
import sk.JsonWriter
import sk.Moshi
import uk.Util

class TransactionDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionDetails>() {
  /**
   * Positions 0 and 1 map to paymentDeducted and refundAddedToWallet in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("payment_deducted", "refund_added_to_wallet")

  private val doubleAdapter: JsonAdapter<Double> = moshi.c(Double::class.javaPrimitiveType,
      emptySet(), "paymentDeducted")

  override fun toString(): String = "GeneratedJsonAdapter(TransactionDetails)"

  override fun toJson(writer: JsonWriter, value_: TransactionDetails?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.o("payment_deducted")
    doubleAdapter.toJson(writer, value_.paymentDeducted)
    writer.o("refund_added_to_wallet")
    doubleAdapter.toJson(writer, value_.refundAddedToWallet)
    writer.j()
  }

  /**
   * Neither field has a default, so no mask or reflective constructor is needed and the
   * constructor is always called directly.
   */
  override fun fromJson(reader: JsonReader): TransactionDetails {
    var paymentDeducted0: Double? = null
    var refundAddedToWallet0: Double? = null
    reader.b()
    while (reader.n()) {
      when (reader.T(options)) {
        -1 -> {
          reader.g0()
          reader.i0()
        }
        // A JSON null throws, and the error names both the Kotlin property and its JSON key.
        0 -> paymentDeducted0 = doubleAdapter.fromJson(reader) ?:
            throw Util.n("paymentDeducted", "payment_deducted", reader)
        1 -> refundAddedToWallet0 = doubleAdapter.fromJson(reader) ?:
            throw Util.n("refundAddedToWallet", "refund_added_to_wallet", reader)
        else -> {}
      }
    }
    reader.d()
    // A missing amount throws here instead of defaulting to zero.
    return TransactionDetails(
        paymentDeducted = paymentDeducted0 ?: throw Util.h("paymentDeducted", "payment_deducted",
          reader),
        refundAddedToWallet = refundAddedToWallet0 ?: throw Util.h("refundAddedToWallet",
            "refund_added_to_wallet", reader)
    )
  }
}
