/*
 * Converts OrderComplaintRequest objects to and from JSON objects with the keys orderNumber,
 * description, attachmentUrls and reasons. Each value goes through an adapter fetched from the
 * Moshi instance once, at construction. fromJson reads the keys in any order into nullable locals.
 * A bit mask then carries whether attachmentUrls was supplied, and that choice decides between the
 * normal constructor and a synthetic defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package com.melvotra.shop.helpandsupport

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrderComplaintRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderComplaintRequest>() {
  /**
   * The order of these names is the contract with the when branches in fromJson: selectName
   * returns 0 for orderNumber through 3 for reasons, so reordering the names requires renumbering
   * the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "description",
      "attachmentUrls", "reasons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderNumber")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "attachmentUrls")

  private val reasonListAdapter: JsonAdapter<List<OrderComplaintReasonRequest>> =
      moshi.adapter<List<OrderComplaintReasonRequest>>(Types.newParameterizedType(
      List::class.java, OrderComplaintReasonRequest::class.java), emptySet(), "reasons")

  @Volatile
  private var constructorRef: Constructor<OrderComplaintRequest>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OrderComplaintRequest").append(')')
   }

  override fun fromJson(reader: JsonReader): OrderComplaintRequest {
    var orderNumber: String? = null
    var description: String? = null
    var attachmentUrls: List<String>? = null
    var reasons: List<OrderComplaintReasonRequest>? = null
    // All bits set means no defaulted parameter has been supplied yet, and clearing bit 2 marks
    // attachmentUrls as present. For example, JSON with attachmentUrls leaves 0xfffffffb (-5), and
    // JSON without it leaves -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderNumber",
              "orderNumber", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          // Unlike the other keys, an explicit null is accepted here, and it still clears the bit,
          // so the constructor receives null rather than the default.
          attachmentUrls = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          reasons = reasonListAdapter.fromJson(reader) ?: throw unexpectedNull("reasons",
              "reasons", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderComplaintRequest(
        orderNumber = orderNumber ?: throw missingProperty("orderNumber", "orderNumber", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        attachmentUrls = attachmentUrls,
        reasons = reasons ?: throw missingProperty("reasons", "reasons", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OrderComplaintRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 2, still set in the passed mask, tells the synthetic constructor to use the class's
      // own default for attachmentUrls and ignore the null passed in that slot; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          orderNumber ?: throw missingProperty("orderNumber", "orderNumber", reader),
          description ?: throw missingProperty("description", "description", reader),
          attachmentUrls,
          reasons ?: throw missingProperty("reasons", "reasons", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderComplaintRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("attachmentUrls")
    stringListAdapter.toJson(writer, value.attachmentUrls)
    writer.name("reasons")
    reasonListAdapter.toJson(writer, value.reasons)
    writer.endObject()
  }
}
