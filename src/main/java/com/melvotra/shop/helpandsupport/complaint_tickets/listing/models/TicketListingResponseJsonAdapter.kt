/*
 * Reads and writes TicketListingResponse, whose single data parameter has a default value.
 * fromJson records in a bit mask whether data was read. If data was read, it calls the normal
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor by reflection, so
 * emptyList() is filled in. That reflected constructor is looked up once and cached in
 * constructorRef. toJson always writes the data key.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.listing.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketListingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketListingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listAdapter: JsonAdapter<List<Ticket>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Ticket::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<TicketListingResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TicketListingResponse)"

  override fun fromJson(reader: JsonReader): TicketListingResponse {
    reader.beginObject()

    var data_: List<Ticket>? = null
    // With all bits set (-1), every parameter still needs its default; bit 0 stands for data.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          // Clearing bit 0 marks data as supplied, turning -1 into -2.
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe.toInt() is -2, the mask after data was read, so the plain constructor receives a
    // non-null list.
    return if (mask0 == 0xfffffffe.toInt()) {
      TicketListingResponse(data_ as List<Ticket>)
    } else {
      // The constructor takes the list, the mask and a marker; two threads may both look it up,
      // but either result works the same.
      val localConstructor: Constructor<TicketListingResponse> = constructorRef
          ?: TicketListingResponse::class.java.getDeclaredConstructor(
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            constructorRef = it
          }
      // data_ is null and mask bit 0 is still set, so the defaults constructor substitutes
      // emptyList().
      localConstructor.newInstance(
          data_,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TicketListingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
