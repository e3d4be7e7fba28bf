package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE DO NOT EDIT!!!
 */
class WalletJsonAdapter(moshi: Moshi) : JsonAdapter<Wallet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("freeCredits", "paidCredits",
            "totalCredits", "invalidCredits", "currency", "countryName", "decimalPoints", "flagUrl")
    private val freeCreditsAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "freeCredits")
    private val invalidCreditsAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "invalidCredits")
    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")
    private val decimalPointsAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "decimalPoints")
    private val flagUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "flagUrl")

    @Volatile
    private var constructorRef: Constructor<Wallet>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Wallet)"

    override fun fromJson(reader: JsonReader): Wallet {
        var freeCredits: Double? = null
        var paidCredits: Double? = null
        var totalCredits: Double? = null
        var invalidCredits: Double? = null
        var currency: String? = null
        var _mask0 = -1
        var countryName: String? = null
        var decimalPoints: Int? = null
        var flagUrl: String? = null
        var flagUrlSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> freeCredits = freeCreditsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "freeCredits", "freeCredits", reader)
                1 -> paidCredits = freeCreditsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paidCredits", "paidCredits", reader)
                2 -> totalCredits = freeCreditsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalCredits", "totalCredits", reader)
                3 -> invalidCredits = invalidCreditsAdapter.fromJson(reader)
                4 -> {
                    currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                            "currency", reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> countryName = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryName", "countryName", reader)
                6 -> decimalPoints = decimalPointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "decimalPoints", "decimalPoints", reader)
                7 -> {
                    flagUrl = flagUrlAdapter.fromJson(reader)
                    flagUrlSet = true
                }
            }
        }
        reader.endObject()
        val result: Wallet
        if (_mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = Wallet(
                    freeCredits = freeCredits ?: throw Util.missingProperty("freeCredits", "freeCredits",
                            reader),
                    paidCredits = paidCredits ?: throw Util.missingProperty("paidCredits", "paidCredits",
                            reader),
                    totalCredits = totalCredits ?: throw Util.missingProperty("totalCredits", "totalCredits",
                            reader),
                    invalidCredits = invalidCredits,
                    currency = currency ?: throw NullPointerException(
                            "null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Wallet> = this.constructorRef
                    ?: Wallet::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            result = localConstructor.newInstance(
                    freeCredits ?: throw Util.missingProperty("freeCredits", "freeCredits", reader),
                    paidCredits ?: throw Util.missingProperty("paidCredits", "paidCredits", reader),
                    totalCredits ?: throw Util.missingProperty("totalCredits", "totalCredits", reader),
                    invalidCredits,
                    currency,
                    _mask0,
                    null
            )
        }
        return result.apply {
            this.countryName = countryName ?: result.countryName
            this.decimalPoints = decimalPoints ?: result.decimalPoints
            if (flagUrlSet) {
                this.flagUrl = flagUrl
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Wallet?): Unit {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("freeCredits")
        freeCreditsAdapter.toJson(writer, value.freeCredits)
        writer.name("paidCredits")
        freeCreditsAdapter.toJson(writer, value.paidCredits)
        writer.name("totalCredits")
        freeCreditsAdapter.toJson(writer, value.totalCredits)
        writer.name("invalidCredits")
        invalidCreditsAdapter.toJson(writer, value.invalidCredits)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("countryName")
        currencyAdapter.toJson(writer, value.countryName)
        writer.name("decimalPoints")
        decimalPointsAdapter.toJson(writer, value.decimalPoints)
        writer.name("flagUrl")
        flagUrlAdapter.toJson(writer, value.flagUrl)
        writer.endObject()
    }
}
