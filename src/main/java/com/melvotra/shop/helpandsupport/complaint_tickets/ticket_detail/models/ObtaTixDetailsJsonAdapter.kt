/*
 * Converts ObtaTixDetails to and from a JSON object with Moshi. The delegate adapter for each type
 * is fetched from the Moshi instance once, at construction, and reused for every field of that
 * type. fromJson matches each key against a prebuilt options table, skips unknown keys, and throws
 * a JsonDataException naming the property for any explicit null or missing key. toJson always
 * writes all nine fields in one fixed order.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ObtaTixDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ObtaTixDetails>() {
  /**
   * The order here fixes the indices selectName returns, and the when branches in fromJson depend
   * on it. For example, "reasons" is index 6, so branch 6 fills reasons; reordering these names
   * without renumbering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachments", "createdAt",
      "description", "feedbackPending", "id", "orderNumber", "reasons", "status", "ticketNumber")

  /**
   * The trailing name only labels errors; the lookup itself depends on the type and the empty
   * annotation set.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "attachments")

  /**
   * Shared by createdAt, description, orderNumber, status and ticketNumber, even though only the
   * first name is passed.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "createdAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "feedbackPending")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val listOfReasonAdapter: JsonAdapter<List<Reason>> = moshi.adapter<List<Reason>>(Types.newParameterizedType(List::class.java,
      Reason::class.java), emptySet(), "reasons")

  override fun toJson(writer: JsonWriter, value: ObtaTixDetails?) {
    // Writing a null ticket is refused outright; callers that need null output must use nullSafe
    // on this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("attachments")
    listOfStringAdapter.toJson(writer, value.attachments)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("feedbackPending")
    booleanAdapter.toJson(writer, value.feedbackPending)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("reasons")
    listOfReasonAdapter.toJson(writer, value.reasons)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("ticketNumber")
    stringAdapter.toJson(writer, value.ticketNumber)
    writer.endObject()
  }

  /**
   * Each local stays null until its key is read, which is how absent keys are detected after the
   * loop.
   */
  override fun fromJson(reader: JsonReader): ObtaTixDetails? {
    var attachments: List<String>? = null
    var createdAt: String? = null
    var description: String? = null
    var feedbackPending: Boolean? = null
    var id: Int? = null
    var orderNumber: String? = null
    var reasons: List<Reason>? = null
    var status: String? = null
    var ticketNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched key's index in options, or -1 without consuming the name.
      when (reader.selectName(options)) {
        // An explicit JSON null, such as "attachments": null, fails here at once rather than at
        // construction.
        0 -> attachments = listOfStringAdapter.fromJson(reader)?:throw
            Util.unexpectedNull("attachments", "attachments", reader)

        1 -> createdAt = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("createdAt", "createdAt",
            reader)

        2 -> description = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("description", "description",
            reader)

        3 -> feedbackPending = booleanAdapter.fromJson(reader)?:throw
            Util.unexpectedNull("feedbackPending", "feedbackPending", reader)

        4 -> id = intAdapter.fromJson(reader)?:throw Util.unexpectedNull("id", "id", reader)

        5 -> orderNumber = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("orderNumber", "orderNumber",
            reader)

        6 -> reasons = listOfReasonAdapter.fromJson(reader)?:throw Util.unexpectedNull("reasons", "reasons",
            reader)

        7 -> status = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("status", "status", reader)

        8 -> ticketNumber = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull("ticketNumber",
            "ticketNumber", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is needed because an unmatched name is left unread. skipValue also drops any
          // nested object or array, so the reader stays aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins. If a key never appears, its local is still
    // null and missingProperty throws; for example, a body without "status" fails here after the
    // whole object has been read.
    return ObtaTixDetails(
        attachments = attachments?:throw Util.missingProperty("attachments", "attachments", reader),
        createdAt = createdAt?:throw Util.missingProperty("createdAt", "createdAt", reader),
        description = description?:throw Util.missingProperty("description", "description", reader),
        feedbackPending = feedbackPending?:throw Util.missingProperty("feedbackPending", "feedbackPending",
            reader),
        id = id?:throw Util.missingProperty("id", "id", reader),
        orderNumber = orderNumber?:throw Util.missingProperty("orderNumber", "orderNumber", reader),
        reasons = reasons?:throw Util.missingProperty("reasons", "reasons", reader),
        status = status?:throw Util.missingProperty("status", "status", reader),
        ticketNumber = ticketNumber?:throw Util.missingProperty("ticketNumber", "ticketNumber", reader)
    )
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ObtaTixDetails").append(')') }
}
