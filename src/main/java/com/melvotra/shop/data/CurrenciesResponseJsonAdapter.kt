/*
 * Maps CurrenciesResponse to and from a JSON object with a single currencies key holding an array.
 * Element conversion is delegated to whatever adapter Moshi supplies for List of AppCurrency. This
 * class handles only the surrounding object and its required-key rules.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurrenciesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrenciesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currencies")

    /**
     * MutableList::class.java is java.util.List at runtime, so this asks Moshi for a
     * List<AppCurrency> adapter.
     */
    private val currenciesAdapter: JsonAdapter<List<AppCurrency>> =
        moshi.adapter<List<AppCurrency>>(
            Types.newParameterizedType(MutableList::class.java, AppCurrency::class.java),
            emptySet(),
            "currencies",
        )

    override fun fromJson(reader: JsonReader): CurrenciesResponse? {
        var currencies: List<AppCurrency>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null array is rejected, while an empty array is accepted and gives an
                    // empty list.
                    currencies =
                        currenciesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currencies", "currencies", reader)
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the response cannot be built and a missing-property error is
        // raised.
        return CurrenciesResponse(currencies ?: throw Util.missingProperty("currencies", "currencies", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CurrenciesResponse?,
    ) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currencies")
        currenciesAdapter.toJson(writer, value.currencies)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 39) {
            append("GeneratedJsonAdapter(")
            append("CurrenciesResponse")
            append(')')
        }
}
