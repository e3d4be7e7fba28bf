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
   * Index order here drives the when branches in fromJson, 0 for attachments through 8 for
   * ticketNumber; reordering breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachments", "createdAt",
      "description", "feedbackPending", "id", "orderNumber", "reasons", "status", "ticketNumber")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "attachments")

  /**
   * Shared by all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "createdAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "feedbackPending")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val listOfReasonAdapter: JsonAdapter<List<Reason>> = moshi.adapter<List<Reason>>(Types.newParameterizedType(List::class.java,
      Reason::class.java), emptySet(), "reasons")

  /**
   * Null values are rejected; callers that need null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ObtaTixDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in declaration order, each name followed by its value.
    writer.b()
    writer.o("attachments")
    listOfStringAdapter.toJson(writer, value.attachments)
    writer.o("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.o("description")
    stringAdapter.toJson(writer, value.description)
    writer.o("feedbackPending")
    booleanAdapter.toJson(writer, value.feedbackPending)
    writer.o("id")
    intAdapter.toJson(writer, value.id)
    writer.o("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.o("reasons")
    listOfReasonAdapter.toJson(writer, value.reasons)
    writer.o("status")
    stringAdapter.toJson(writer, value.status)
    writer.o("ticketNumber")
    stringAdapter.toJson(writer, value.ticketNumber)
    writer.j()
  }

  /**
   * An explicit JSON null for any key throws as soon as it is read; an absent key throws only when
   * the result is built, after the whole object is consumed.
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

    reader.b()
    // A repeated key overwrites the value read earlier.
    while (reader.n()) {
      when (reader.T(options)) {
        0 -> attachments = listOfStringAdapter.fromJson(reader)?:throw
            Util.n("attachments", "attachments", reader)

        1 -> createdAt = stringAdapter.fromJson(reader)?:throw Util.n("createdAt", "createdAt",
            reader)

        2 -> description = stringAdapter.fromJson(reader)?:throw Util.n("description", "description",
            reader)

        3 -> feedbackPending = booleanAdapter.fromJson(reader)?:throw
            Util.n("feedbackPending", "feedbackPending", reader)

        4 -> id = intAdapter.fromJson(reader)?:throw Util.n("id", "id", reader)

        5 -> orderNumber = stringAdapter.fromJson(reader)?:throw Util.n("orderNumber", "orderNumber",
            reader)

        6 -> reasons = listOfReasonAdapter.fromJson(reader)?:throw Util.n("reasons", "reasons",
            reader)

        7 -> status = stringAdapter.fromJson(reader)?:throw Util.n("status", "status", reader)

        8 -> ticketNumber = stringAdapter.fromJson(reader)?:throw Util.n("ticketNumber",
            "ticketNumber", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.i0()
        }
      }
    }
    reader.d()
    // No defaults exist, so all nine keys must appear, and the first missing one in this order
    // throws.
    return ObtaTixDetails(
        attachments = attachments?:throw Util.h("attachments", "attachments", reader),
        createdAt = createdAt?:throw Util.h("createdAt", "createdAt", reader),
        description = description?:throw Util.h("description", "description", reader),
        feedbackPending = feedbackPending?:throw Util.h("feedbackPending", "feedbackPending",
            reader),
        id = id?:throw Util.h("id", "id", reader),
        orderNumber = orderNumber?:throw Util.h("orderNumber", "orderNumber", reader),
        reasons = reasons?:throw Util.h("reasons", "reasons", reader),
        status = status?:throw Util.h("status", "status", reader),
        ticketNumber = ticketNumber?:throw Util.h("ticketNumber", "ticketNumber", reader)
    )
  }

  /**
   * Capacity 46 covers the 44-character result: 21 for "GeneratedJsonAdapter(", 22 for the class
   * name, 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ObtaTixDetails").append(')') }
}
