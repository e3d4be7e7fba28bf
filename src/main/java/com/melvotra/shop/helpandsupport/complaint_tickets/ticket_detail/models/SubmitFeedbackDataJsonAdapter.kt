/*
 * Serializes SubmitFeedbackData to a JSON object with ticketNumber, feedbackComment and
 * feedbackResponse, and parses that shape back. The three field adapters are obtained from Moshi
 * once in the constructor, and feedbackResponse is converted by whatever adapter Moshi holds for
 * ReasonPolarity. Parsing skips unknown keys and lets feedbackComment be null or absent. A null
 * value for either other key is rejected as soon as it is read, and an absent one after the object
 * closes.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import complaint.ReasonPolarity

class SubmitFeedbackDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitFeedbackData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("ticketNumber", "feedbackComment", "feedbackResponse")

    private val ticketNumberAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ticketNumber",
        )

    private val feedbackCommentAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "feedbackComment",
        )

    /**
     * Its output is treated as non-null; a null from this adapter becomes an unexpected-null error
     * in fromJson.
     */
    private val feedbackResponseAdapter: JsonAdapter<ReasonPolarity> =
        moshi.adapter(
            ReasonPolarity::class.java,
            emptySet(),
            "feedbackResponse",
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(")
            append("SubmitFeedbackData")
            append(')')
        }

    /**
     * Required fields start as null so that, after the loop, null means the key never appeared.
     */
    override fun fromJson(reader: JsonReader): SubmitFeedbackData {
        var ticketNumber: String? = null
        var feedbackComment: String? = null
        var feedbackResponse: ReasonPolarity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    ticketNumber =
                        ticketNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ticketNumber",
                                "ticketNumber",
                                reader,
                            )

                // An explicit null and a missing feedbackComment give the same result, null.
                1 -> feedbackComment = feedbackCommentAdapter.fromJson(reader)
                2 ->
                    feedbackResponse =
                        feedbackResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "feedbackResponse",
                                "feedbackResponse",
                                reader,
                            )
            }
        }
        reader.endObject()

        // Missing required keys are reported here, after endObject, so a missing feedbackResponse
        // is detected only once the whole object has been read.
        return SubmitFeedbackData(
            ticketNumber = ticketNumber ?: throw Util.missingProperty("ticketNumber", "ticketNumber", reader),
            feedbackComment = feedbackComment,
            feedbackResponse = feedbackResponse ?: throw Util.missingProperty("feedbackResponse", "feedbackResponse", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SubmitFeedbackData?,
    ) {
        // A null value is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() lets callers write a null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ticketNumber")
        ticketNumberAdapter.toJson(writer, value.ticketNumber)
        writer.name("feedbackComment")
        feedbackCommentAdapter.toJson(writer, value.feedbackComment)
        writer.name("feedbackResponse")
        feedbackResponseAdapter.toJson(writer, value.feedbackResponse)
        writer.endObject()
    }
}
