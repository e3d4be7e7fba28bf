/*
 * Maps a SelectedItem to and from a JSON object with the keys id, paymentInformation,
 * productInformation and subReasonTitle. Nested payment and product objects are handed to adapters
 * that Moshi supplies for those classes, so their parsing rules live outside this class. fromJson
 * loops over the object's keys, records each known value, and checks that id and subReasonTitle
 * were present only after endObject. toJson emits the four keys in the same order as the options
 * list.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectedItem>() {
    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson; reordering one without
     * the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "paymentInformation", "productInformation", "subReasonTitle")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Declared with a nullable type because the field is optional; the result of its fromJson is
     * stored without a null check.
     */
    private val paymentInformationAdapter: JsonAdapter<com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.PaymentInformation?> =
        moshi.adapter(
            com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.PaymentInformation::class.java,
            emptySet(),
            "paymentInformation",
        )

    private val productInformationAdapter: JsonAdapter<com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ProductInformation?> =
        moshi.adapter(
            com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ProductInformation::class.java,
            emptySet(),
            "productInformation",
        )

    private val subReasonTitleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subReasonTitle")

    override fun fromJson(reader: JsonReader): SelectedItem {
        var id: Int? = null
        var paymentInformation: com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.PaymentInformation? = null
        var productInformation: com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ProductInformation? = null
        var subReasonTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume unmatched names, so the name is skipped before
                    // its value to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                // No null check: both nested objects may be null or missing, and either case
                // yields null in the result.
                1 -> paymentInformation = paymentInformationAdapter.fromJson(reader)
                2 -> productInformation = productInformationAdapter.fromJson(reader)
                3 ->
                    subReasonTitle =
                        subReasonTitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subReasonTitle",
                            "subReasonTitle",
                            reader,
                        )
            }
        }
        reader.endObject()
        // Example: {"id":3,"subReasonTitle":"x"} becomes SelectedItem(3, null, null, "x"), while
        // leaving out subReasonTitle throws a missing-property error naming that key.
        return SelectedItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            paymentInformation = paymentInformation,
            productInformation = productInformation,
            subReasonTitle =
                subReasonTitle ?: throw Util.missingProperty(
                    "subReasonTitle",
                    "subReasonTitle",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SelectedItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("paymentInformation")
        paymentInformationAdapter.toJson(writer, value.paymentInformation)
        writer.name("productInformation")
        productInformationAdapter.toJson(writer, value.productInformation)
        writer.name("subReasonTitle")
        subReasonTitleAdapter.toJson(writer, value.subReasonTitle)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("SelectedItem")
            append(')')
        }
}
