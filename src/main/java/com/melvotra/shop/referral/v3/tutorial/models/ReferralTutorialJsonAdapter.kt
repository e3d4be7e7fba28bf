/*
 * Reads and writes ReferralTutorial with Moshi. The nested ui_texts object is handed to the
 * UiTexts adapter obtained from the same Moshi instance. Reading fails if ui_texts is missing or
 * null, and any other keys are skipped.
 */
package com.melvotra.shop.referral.v3.tutorial.models

import com.melvotra.shop.referral.v3.tutorial.models.ReferralTutorial.UiTexts
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReferralTutorialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralTutorial>() {
    private val options: Options = Options.of("ui_texts")

    private val uiTextsAdapter: JsonAdapter<UiTexts> =
            moshi.adapter<UiTexts>(UiTexts::class.java, emptySet(), "uiTexts")

    override fun fromJson(reader: JsonReader): ReferralTutorial {
        var uiTexts: UiTexts? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated ui_texts key overwrites the earlier value. An explicit JSON null
                // throws instead of leaving the field unset.
                0 -> uiTexts = uiTextsAdapter.fromJson(reader) ?: throw unexpectedNull("uiTexts",
                        "ui_texts", reader)

                -1 -> { // Unknown name, skip it.
                    // Both the unknown name and its whole value, nested or not, must be consumed
                    // so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // uiTexts can still be null here only when the key never appeared, because a null value
        // already threw above.
        return ReferralTutorial(
                uiTexts = uiTexts ?: throw missingProperty("uiTexts", "ui_texts", reader)
        )
    }

    /**
     * Always writes exactly one key. A null value throws, so callers must wrap the adapter with
     * nullSafe() to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ReferralTutorial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ui_texts")
        uiTextsAdapter.toJson(writer, value.uiTexts)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReferralTutorial").append(')')
    }
}
