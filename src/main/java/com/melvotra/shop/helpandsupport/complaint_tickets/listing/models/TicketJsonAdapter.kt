/*
 * Converts Ticket to and from a JSON object with seven keys, and one String adapter serves all
 * five string fields. fromJson collects each key into a nullable local variable and skips unknown
 * keys. It then builds Ticket from the six constructor fields and afterwards assigns createdAt to
 * the result, because createdAt is a body property rather than a constructor parameter. The six
 * constructor keys are required; only createdAt may be absent. toJson writes the seven keys in the
 * order given in options.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.listing.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Ticket>() {
  /**
   * The position of each name in this list is the index that selectName returns, matched by the
   * when branches 0 to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "orderNumber",
      "status", "ticketNumber", "feedbackPending", "createdAt")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * One instance serves description, orderNumber, status, ticketNumber and createdAt; the name
   * passed here is only the field name given to Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "feedbackPending")

  override fun toString(): String = "GeneratedJsonAdapter(Ticket)"

  override fun fromJson(reader: JsonReader): Ticket {
    reader.beginObject()

    var id: Int? = null
    var description: String? = null
    var orderNumber: String? = null
    var status: String? = null
    var ticketNumber: String? = null
    var feedbackPending: Boolean? = null
    var createdAt: String? = null
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // A null result for any key throws unexpectedNull at once, naming the Kotlin property and
        // the JSON key.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 ->
            description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)

        2 ->
            orderNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderNumber", "orderNumber", reader)

        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        4 ->
            ticketNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ticketNumber", "ticketNumber", reader)

        5 ->
            feedbackPending =
            booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("feedbackPending", "feedbackPending", reader)

        // createdAt also rejects an explicit null; only an absent key reaches the fallback after
        // construction.
        6 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
            reader)
      }
    }
    reader.endObject()
    // Any required local variable that is still null here means its key was absent, and
    // missingProperty is thrown. Arguments are checked left to right, so a missing id is reported
    // before a missing description.
    return Ticket(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        ticketNumber = ticketNumber ?: throw Util.missingProperty("ticketNumber", "ticketNumber", reader),
        feedbackPending = feedbackPending ?:
            throw Util.missingProperty("feedbackPending", "feedbackPending", reader)
    ).also {
      // Without createdAt in the JSON, the formatted default value is stored instead
      it.createdAt = createdAt ?: it.formatCreatedAt()
    }
  }

  override fun toJson(writer: JsonWriter, value: Ticket?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // badgeHidden is not written; it is derived again from feedbackPending whenever a Ticket is
    // constructed.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("ticketNumber")
    stringAdapter.toJson(writer, value.ticketNumber)
    writer.name("feedbackPending")
    booleanAdapter.toJson(writer, value.feedbackPending)
    writer.name("createdAt")
    // Writes the stored createdAt, so a value read back holds the same createdAt.
    stringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }
}
