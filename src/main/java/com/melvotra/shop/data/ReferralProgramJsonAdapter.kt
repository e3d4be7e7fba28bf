/*
 * Converts ReferralProgram to and from JSON with Moshi, reading thirteen known keys in one pass
 * over an object. fromJson maps each key through options to a branch index, stores the decoded
 * value in a nullable local and skips unknown keys. After endObject it builds ReferralProgram
 * positionally and throws missingProperty for any required field never seen. Delegate adapters for
 * strings, the requirement list, the status enum, booleans and ints are obtained once from the
 * supplied Moshi and reused by both fromJson and toJson.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReferralProgramJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralProgram>() {

    /**
     * Positions 0 to 12 are the branch numbers in fromJson; currency_symbol and currencySymbol are
     * two distinct keys.
     */
    val options = JsonReader.Options.of(
        "referralCode",
        "referralBonus",
        "title",
        "body",
        "shareLinkBaseUrl",
        "referralShortUrl",
        "referral_requirements",
        "referral_status",
        "currency_symbol",
        "currencySymbol",
        "shareText",
        "increaseAmount",
        "currencyPrecision"
    )

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "referralCode")
    /**
     * Requests List<Requirement> as a parameterized type, so each element is decoded by the
     * Requirement adapter Moshi supplies.
     */
    val requirementsListAdapter = moshi.adapter<List<ReferralProgram.Requirement>>(
        Types.newParameterizedType(List::class.java, ReferralProgram.Requirement::class.java),
        emptySet(),
        "referralRequirements"
    )

    val referralStatusAdapter = moshi.adapter<ReferralProgram.ReferralStatus>(ReferralProgram.ReferralStatus::class.java, emptySet(), "referralStatus")
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "currencySymbol")
    /**
     * The primitive boolean type is requested because increaseAmount is non-null, whereas the
     * boxed Int type below lets currencyPrecision take a JSON null.
     */
    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "increaseAmount")
    val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "currencyPrecision")

    override fun fromJson(reader: JsonReader): ReferralProgram {
        reader.beginObject()

        // Every local is nullable so that absence stays detectable until construction; with
        // duplicate keys the last value wins.
        var referralCode: String? = null
        var referralBonus: String? = null
        var title: String? = null
        var body: String? = null
        var shareLinkBaseUrl: String? = null
        var referralShortUrl: String? = null
        var referralRequirements: List<ReferralProgram.Requirement>? = null
        var referralStatus: ReferralProgram.ReferralStatus? = null
        var currencySymbol: String? = null
        var currencySymbolV1: String? = null
        var shareText: String? = null
        var increaseAmount: Boolean? = null
        var currencyPrecision: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode", "referralCode", reader)
                1 -> referralBonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralBonus", "referralBonus", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                4 -> shareLinkBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareLinkBaseUrl", "shareLinkBaseUrl", reader)
                5 -> referralShortUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralShortUrl", "referralShortUrl", reader)
                // An explicit null list is an error, but an empty array is accepted and yields an
                // empty requirements list.
                6 -> referralRequirements = requirementsListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referralRequirements", "referral_requirements", reader)
                7 -> referralStatus = referralStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referralStatus", "referral_status", reader)
                // The two currency keys are optional and independent, so {"currencySymbol":"$"}
                // leaves currencySymbol null and sets currencySymbolV1 to "$".
                8 -> currencySymbol = nullableStringAdapter.fromJson(reader)
                9 -> currencySymbolV1 = nullableStringAdapter.fromJson(reader)
                10 -> shareText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareText", "shareText", reader)
                11 -> increaseAmount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("increaseAmount", "increaseAmount", reader)
                // Absent and null both leave currencyPrecision null.
                12 -> currencyPrecision = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // first; skipValue then consumes a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required checks wait until after endObject so that fields may arrive in any order.
        reader.endObject()

        // currencySymbol precedes currencySymbolV1 in the constructor; both are String?, so
        // swapping these two arguments would silently cross the keys.
        return ReferralProgram(
            referralCode ?: throw Util.missingProperty("referralCode", "referralCode", reader),
            referralBonus ?: throw Util.missingProperty("referralBonus", "referralBonus", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            shareLinkBaseUrl ?: throw Util.missingProperty("shareLinkBaseUrl", "shareLinkBaseUrl", reader),
            referralShortUrl ?: throw Util.missingProperty("referralShortUrl", "referralShortUrl", reader),
            referralRequirements ?: throw Util.missingProperty("referralRequirements", "referral_requirements", reader),
            referralStatus ?: throw Util.missingProperty("referralStatus", "referral_status", reader),
            currencySymbol,
            currencySymbolV1,
            shareText ?: throw Util.missingProperty("shareText", "shareText", reader),
            increaseAmount ?: throw Util.missingProperty("increaseAmount", "increaseAmount", reader),
            currencyPrecision
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralProgram?) {
        // A null input throws here; wrap this adapter with nullSafe() to write a null
        // ReferralProgram.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("referralCode")
        stringAdapter.toJson(writer, value.referralCode)
        writer.name("referralBonus")
        stringAdapter.toJson(writer, value.referralBonus)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("shareLinkBaseUrl")
        stringAdapter.toJson(writer, value.shareLinkBaseUrl)
        writer.name("referralShortUrl")
        stringAdapter.toJson(writer, value.referralShortUrl)
        writer.name("referral_requirements")
        requirementsListAdapter.toJson(writer, value.referralRequirements)
        writer.name("referral_status")
        referralStatusAdapter.toJson(writer, value.referralStatus)
        // Both currency keys are always written, each from its own property, so a round trip keeps
        // them apart.
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, value.currencySymbol)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value.currencySymbolV1)
        writer.name("shareText")
        stringAdapter.toJson(writer, value.shareText)
        writer.name("increaseAmount")
        booleanAdapter.toJson(writer, value.increaseAmount)
        writer.name("currencyPrecision")
        nullableIntAdapter.toJson(writer, value.currencyPrecision)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralProgram)"
}
