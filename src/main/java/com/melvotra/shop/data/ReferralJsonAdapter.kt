/*
 * Converts between JSON objects and Referral values with Moshi, reading six known keys and writing
 * the same six back. fromJson streams the object once, matches each key against options by index
 * and holds each value in a nullable local. Only after endObject does it check that the four
 * required fields arrived, then it calls the Referral constructor in positional order. toJson
 * writes the keys in the same order as options, using the non-null String adapter for required
 * fields and the nullable one for displaySocialRewardsText and referralShortUrl.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralJsonAdapter(moshi: Moshi) : JsonAdapter<Referral>() {

    /**
     * Each key's position here is the number matched in fromJson's when, so reordering or
     * inserting a key means renumbering those branches.
     */
    val options = JsonReader.Options.of(
        "referralCode",
        "displaySocialRewardsText",
        "displayText",
        "shareText",
        "shareLinkBaseUrl",
        "referralShortUrl"
    )

    /**
     * This one String adapter serves every required text field, not just referralCode.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "referralCode")
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "displaySocialRewardsText")

    override fun fromJson(reader: JsonReader): Referral {
        reader.beginObject()

        // Locals start null so that a key absent from the JSON can be told apart from one that was
        // read; a repeated key overwrites the earlier value.
        var referralCode: String? = null
        var displaySocialRewardsText: String? = null
        var displayText: String? = null
        var shareText: String? = null
        var shareLinkBaseUrl: String? = null
        var referralShortUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, while a key that never
                // appears fails later with missingProperty.
                0 -> referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode", "referralCode", reader)
                // Nullable fields accept an explicit null and stay null when the key is absent.
                1 -> displaySocialRewardsText = nullableStringAdapter.fromJson(reader)
                2 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText", "displayText", reader)
                3 -> shareText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareText", "shareText", reader)
                4 -> shareLinkBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareLinkBaseUrl", "shareLinkBaseUrl", reader)
                5 -> referralShortUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name must
                    // be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are positional and follow the options order; for example {"displayText":"x"}
        // reaches here with referralCode still null and fails on it first.
        return Referral(
            referralCode ?: throw Util.missingProperty("referralCode", "referralCode", reader),
            displaySocialRewardsText,
            displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
            shareText ?: throw Util.missingProperty("shareText", "shareText", reader),
            shareLinkBaseUrl ?: throw Util.missingProperty("shareLinkBaseUrl", "shareLinkBaseUrl", reader),
            referralShortUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Referral?) {
        // A null Referral is refused, so callers writing nullable values must wrap this adapter
        // with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("referralCode")
        stringAdapter.toJson(writer, value.referralCode)
        writer.name("displaySocialRewardsText")
        nullableStringAdapter.toJson(writer, value.displaySocialRewardsText)
        writer.name("displayText")
        stringAdapter.toJson(writer, value.displayText)
        writer.name("shareText")
        stringAdapter.toJson(writer, value.shareText)
        writer.name("shareLinkBaseUrl")
        stringAdapter.toJson(writer, value.shareLinkBaseUrl)
        writer.name("referralShortUrl")
        nullableStringAdapter.toJson(writer, value.referralShortUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Referral)"
}
