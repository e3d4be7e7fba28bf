/*
 * Converts CustomerLocationRequest to and from a JSON object with four required keys: latitude,
 * longitude, streetAddress and name. There is one adapter for doubles and one for strings, and
 * each is shared by two fields. fromJson reads the keys in any order and skips unknown ones. A
 * JSON null for any of the four keys throws unexpectedNull at once. A key that is absent throws
 * missingProperty once the object is fully read. toJson writes the four keys in a fixed order.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerLocationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerLocationRequest>() {
  /**
   * The positions in this list are the branch indexes in fromJson: 0 latitude, 1 longitude, 2
   * streetAddress, 3 name, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
      "streetAddress", "name")

  /**
   * Reads and writes both latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  /**
   * Reads and writes both streetAddress and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "streetAddress")

  override fun toString(): String = "GeneratedJsonAdapter(CustomerLocationRequest)"

  override fun fromJson(reader: JsonReader): CustomerLocationRequest {
    var latitude: Double? = null
    var longitude: Double? = null
    var streetAddress: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value wins, since each branch simply reassigns its local.
      when (reader.selectName(options)) {
        0 -> {
          latitude = doubleAdapter.fromJson(reader)
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader)
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        2 -> {
          streetAddress = stringAdapter.fromJson(reader)
          if (streetAddress == null) {
            throw Util.unexpectedNull("streetAddress", "streetAddress", reader)
          }
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field must have been seen; for example, an object with only latitude and longitude
    // fails here with missingProperty for streetAddress.
    return CustomerLocationRequest(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        streetAddress = streetAddress ?: throw Util.missingProperty("streetAddress",
            "streetAddress", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * A null value throws here; nullSafe() is needed to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CustomerLocationRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("streetAddress")
    stringAdapter.toJson(writer, value.streetAddress)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
