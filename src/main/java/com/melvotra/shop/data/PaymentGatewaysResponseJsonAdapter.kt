/*
 * Reads and writes PaymentGatewaysResponse as a JSON object with two required array keys, gateways
 * and cards. Each list goes through a Moshi List adapter built with its element type, so elements
 * are parsed by whatever adapter Moshi resolves for PaymentGateway or CardResponse. A JSON null
 * for either key fails with unexpectedNull, and an absent key fails with missingProperty. Other
 * keys are skipped.
 */
package com.melvotra.shop.data

import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentGatewaysResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentGatewaysResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gateways", "cards")

    /**
     * Types.newParameterizedType keeps the element type, which a lookup on the raw
     * List::class.java would lose.
     */
    private val gatewaysAdapter: JsonAdapter<List<PaymentGateway>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentGateway::class.java),
            emptySet(), "gateways")

    private val cardsAdapter: JsonAdapter<List<CardResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CardResponse::class.java),
            emptySet(), "cards")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentGatewaysResponse)"

    override fun fromJson(reader: JsonReader): PaymentGatewaysResponse {
        var gateways: List<PaymentGateway>? = null
        var cards: List<CardResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gateways = gatewaysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateways",
                        "gateways", reader)
                1 -> cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so the whole object is consumed before a missing key is
        // reported; an empty array is accepted and yields an empty list.
        return PaymentGatewaysResponse(
                gateways = gateways ?: throw Util.missingProperty("gateways", "gateways", reader),
                cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentGatewaysResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gateways")
        gatewaysAdapter.toJson(writer, value.gateways)
        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }
}
