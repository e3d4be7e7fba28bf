/*
 * Converts between JSON objects and PaymentDetailModel with Moshi, using one shared string adapter
 * for four keys plus adapters for PaymentId and CardResponse. JSON keys fill differently named
 * properties: redirect fills token, result fills holderName, shopperResultUrl fills expiryDate,
 * token fills cardType, payment fills paymentId and card fills cardResponse, and toJson writes
 * them back under the same keys. fromJson records which keys it saw in a bit mask. It then picks
 * either the plain constructor or a cached reflective default-arguments constructor. All six
 * values may be null.
 */
package com.melvotra.shop.data

import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetailModel>() {
    /**
     * Each option's index is both the when-branch number in fromJson and the bit cleared in mask0,
     * so reordering these names changes both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redirect", "result",
            "shopperResultUrl", "token", "payment", "card")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "redirect")

    private val paymentIdAdapter: JsonAdapter<PaymentId?> = moshi.adapter(PaymentId::class.java,
            emptySet(), "payment")

    private val cardResponseAdapter: JsonAdapter<CardResponse?> =
            moshi.adapter(CardResponse::class.java, emptySet(), "card")

    @Volatile
    private var constructorRef: Constructor<PaymentDetailModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDetailModel)"

    override fun fromJson(reader: JsonReader): PaymentDetailModel {
        var redirect: String? = null
        var result: String? = null
        var shopperResultUrl: String? = null
        var token: String? = null
        var payment: PaymentId? = null
        var card: CardResponse? = null
        // Each cleared bit marks a parameter that was read, so its default is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so the property
                    // stays null instead of taking its default; a repeated key overwrites the
                    // earlier value.
                    redirect = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    result = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    shopperResultUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    token = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    payment = paymentIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    card = cardResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When every key was present, bits 0 through 5 are cleared. -1 with its low six bits
        // cleared is 0xffffffc0, and the higher bits never change.
        if (mask0 == 0xffffffc0.toInt()) {
            return PaymentDetailModel(
                    token = redirect,
                    holderName = result,
                    expiryDate = shopperResultUrl,
                    cardType = token,
                    paymentId = payment,
                    cardResponse = card
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<PaymentDetailModel> = this.constructorRef
                    ?: PaymentDetailModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, PaymentId::class.java,
                    CardResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take their defaults. For example,
            // with only redirect and card read, mask0 is 0xffffffde, so bits 1 to 4 stay set and
            // result, shopperResultUrl, token and payment fall back. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                    redirect,
                    result,
                    shopperResultUrl,
                    token,
                    payment,
                    card,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentDetailModel?) {
        // Null input is rejected; a caller that needs null written must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirect")
        stringAdapter.toJson(writer, value.token)
        writer.name("result")
        stringAdapter.toJson(writer, value.holderName)
        writer.name("shopperResultUrl")
        stringAdapter.toJson(writer, value.expiryDate)
        writer.name("token")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("payment")
        paymentIdAdapter.toJson(writer, value.paymentId)
        writer.name("card")
        cardResponseAdapter.toJson(writer, value.cardResponse)
        writer.endObject()
    }
}
