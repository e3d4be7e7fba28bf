package com.melvotra.shop.helpandsupport.complaint_tickets.listing.models

import sk.JsonAdapter
import sk.JsonReader
import sk.JsonWriter
import sk.Moshi
import uk.Util

class TicketJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Ticket>() {
  private val options: JsonReader.Options = JsonReader.Options.a("id", "description", "orderNumber",
      "status", "ticketNumber", "feedbackPending", "createdAt")

  /**
   * id and feedbackPending use primitive types; absence is tracked by the nullable locals below.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * One String adapter serves description, orderNumber, status, ticketNumber and createdAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(),
      "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.c(Boolean::class.javaPrimitiveType!!,
      emptySet(), "feedbackPending")

  override fun toString(): String = "GeneratedJsonAdapter(Ticket)"

  /**
   * The six constructor fields are required: a JSON null throws inside the loop, a missing key
   * after it. createdAt is optional and is set after construction since it is not a constructor
   * parameter.
   */
  override fun fromJson(reader: JsonReader): Ticket {
    reader.b()

    var id: Int? = null
    var description: String? = null
    var orderNumber: String? = null
    var status: String? = null
    var ticketNumber: String? = null
    var feedbackPending: Boolean? = null
    var createdAt: String? = null
    while (reader.n()) {
      when (reader.T(options)) {
        -1 -> {
          reader.g0()
          reader.i0()
        }

        0 -> id = idAdapter.fromJson(reader) ?: throw Util.n("id", "id", reader)
        1 ->
            description = stringAdapter.fromJson(reader) ?:
            throw Util.n("description", "description", reader)

        2 ->
            orderNumber = stringAdapter.fromJson(reader) ?:
            throw Util.n("orderNumber", "orderNumber", reader)

        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.n("status", "status", reader)
        4 ->
            ticketNumber = stringAdapter.fromJson(reader) ?:
            throw Util.n("ticketNumber", "ticketNumber", reader)

        5 ->
            feedbackPending =
            booleanAdapter.fromJson(reader) ?:
            throw Util.n("feedbackPending", "feedbackPending", reader)

        // A JSON null createdAt throws, unlike an absent one, which falls back below.
        6 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.n("createdAt", "createdAt",
            reader)
      }
    }
    reader.d()
    return Ticket(
        id = id ?: throw Util.h("id", "id", reader),
        description = description ?: throw Util.h("description", "description", reader),
        orderNumber = orderNumber ?: throw Util.h("orderNumber", "orderNumber", reader),
        status = status ?: throw Util.h("status", "status", reader),
        ticketNumber = ticketNumber ?: throw Util.h("ticketNumber", "ticketNumber", reader),
        feedbackPending = feedbackPending ?:
            throw Util.h("feedbackPending", "feedbackPending", reader)
    ).also {
      // Without createdAt in the JSON, the formatted default value is stored instead
      it.createdAt = createdAt ?: it.formatCreatedAt()
    }
  }

  /**
   * A null Ticket throws; all seven keys are always written.
   */
  override fun toJson(writer: JsonWriter, value: Ticket?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("id")
    idAdapter.toJson(writer, value.id)
    writer.o("description")
    stringAdapter.toJson(writer, value.description)
    writer.o("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.o("status")
    stringAdapter.toJson(writer, value.status)
    writer.o("ticketNumber")
    stringAdapter.toJson(writer, value.ticketNumber)
    writer.o("feedbackPending")
    booleanAdapter.toJson(writer, value.feedbackPending)
    writer.o("createdAt")
    // Writes formatCreatedAt() rather than the stored createdAt, so a value read back holds that
    // result as createdAt.
    stringAdapter.toJson(writer, value.formatCreatedAt())
    writer.j()
  }
}
