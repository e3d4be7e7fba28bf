/*
 * Converts UITexts to and from a JSON object with four string keys, all required and non-null. A
 * single String adapter, resolved once from Moshi, handles every field. fromJson collects the
 * values into nullable locals keyed by their options index and ignores unknown keys. It builds
 * UITexts only after the object closes. toJson writes the four keys back in the same order under
 * their @Json names.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UITextsJsonAdapter(moshi: Moshi) : JsonAdapter<UITexts>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ref_unlocked_youWinTitle",
        "ref_unlocked_youWinDescription",
        "ref_unlocked_youReferredDescription",
        "ref_unlocked_superReferralDescription",
    )
    /**
     * Shared by all four fields; the label is just the first property's name.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refUnlockedYouWinTitle")

    override fun toJson(writer: JsonWriter, value: UITexts?) {
        // A null UITexts is rejected; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ref_unlocked_youWinTitle")
        stringAdapter.toJson(writer, value.refUnlockedYouWinTitle)
        writer.name("ref_unlocked_youWinDescription")
        stringAdapter.toJson(writer, value.refUnlockedYouWinDescription)
        writer.name("ref_unlocked_youReferredDescription")
        stringAdapter.toJson(writer, value.refUnlockedYouReferredDescription)
        writer.name("ref_unlocked_superReferralDescription")
        stringAdapter.toJson(writer, value.refUnlockedSuperReferralDescription)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UITexts {
        // Null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var refUnlockedYouWinTitle: String? = null
        var refUnlockedYouWinDescription: String? = null
        var refUnlockedYouReferredDescription: String? = null
        var refUnlockedSuperReferralDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, such as "ref_unlocked_youWinTitle":null, throws at once
                // instead of being treated as an absent key.
                0 -> refUnlockedYouWinTitle = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "refUnlockedYouWinTitle",
                        "ref_unlocked_youWinTitle",
                        reader,
                    )

                1 -> refUnlockedYouWinDescription = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "refUnlockedYouWinDescription",
                        "ref_unlocked_youWinDescription",
                        reader,
                    )

                2 -> refUnlockedYouReferredDescription = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "refUnlockedYouReferredDescription",
                        "ref_unlocked_youReferredDescription",
                        reader,
                    )

                3 -> refUnlockedSuperReferralDescription = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "refUnlockedSuperReferralDescription",
                        "ref_unlocked_superReferralDescription",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped here, including near-misses in case such as
                    // ref_unlocked_youwintitle. The real key then counts as absent, which leads to
                    // missingProperty at construction.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so if several are absent, only the first
        // one in that order is reported.
        return UITexts(
            refUnlockedYouWinTitle = refUnlockedYouWinTitle
                ?: throw missingProperty(
                    "refUnlockedYouWinTitle",
                    "ref_unlocked_youWinTitle",
                    reader,
                ),
            refUnlockedYouWinDescription = refUnlockedYouWinDescription
                ?: throw missingProperty(
                    "refUnlockedYouWinDescription",
                    "ref_unlocked_youWinDescription",
                    reader,
                ),
            refUnlockedYouReferredDescription = refUnlockedYouReferredDescription
                ?: throw missingProperty(
                    "refUnlockedYouReferredDescription",
                    "ref_unlocked_youReferredDescription",
                    reader,
                ),
            refUnlockedSuperReferralDescription = refUnlockedSuperReferralDescription
                ?: throw missingProperty(
                    "refUnlockedSuperReferralDescription",
                    "ref_unlocked_superReferralDescription",
                    reader,
                ),
        )
    }

    /**
     * Fixed label naming the handled type, returned whenever the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UITexts)"
}
