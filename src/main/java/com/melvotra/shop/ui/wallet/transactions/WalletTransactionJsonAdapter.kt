/*
 * Reads and writes WalletTransaction as a JSON object through Moshi, using one adapter for
 * non-null strings and one for nullable strings. fromJson collects each known name into a local
 * and tracks in a bit mask which defaulted properties appeared. It then calls the primary
 * constructor if all of them appeared. Otherwise it calls the reflective defaults constructor so
 * that absent ones take their declared defaults. A missing amount throws on both paths, because
 * amount has no default.
 */
package com.melvotra.shop.ui.wallet.transactions

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletTransaction>() {
  /**
   * Each name's index here must match its branch in fromJson; for example, amount is 5 and flagUrl
   * is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "method", "type",
      "description", "amount", "currency", "flagUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Cached after the first reflective lookup. Volatile makes the stored reference visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<WalletTransaction>? = null

  override fun toString(): String = buildString (38) {
      append("GeneratedJsonAdapter(").append("WalletTransaction").append(')') }

  override fun fromJson(reader: JsonReader): WalletTransaction {
    var id: String? = null
    var date: String? = null
    var method: String? = null
    var type: String? = null
    var description: String? = null
    var amount: String? = null
    var currency: String? = null
    var flagUrl: String? = null
    // Bits 1, 2, 4, 8, 16, 64 and 128 stand for id, date, method, type, description, currency and
    // flagUrl. Bit 32 belongs to amount and is never cleared. Reading all seven gives -1 & ~223 =
    // -224.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          // No mask bit is cleared here: amount has no default, so its presence is checked after
          // the loop instead.
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        6 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          flagUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        -1 -> {
          // Unknown names, including displayText, are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property with a default was read, so the primary constructor can be called directly
    if (mask0 == -224) {
      return WalletTransaction(
          id = id as String,
      date = date as String,
      method = method as String,
      type = type as String,
      description = description,
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
      currency = currency as String,
      flagUrl = flagUrl
      )
    } else {
      // Signature of the synthetic constructor: eight strings, the int mask, then the marker.
      val localConstructor: Constructor<WalletTransaction> = this.constructorRef ?:
          WalletTransaction::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Set bits select defaults. For example, {"amount":"5","description":null} leaves every bit
      // set except 16, so type becomes "CREDIT" while description stays null instead of taking its
      // default.
      return localConstructor.newInstance(
          id,
      date,
      method,
      type,
      description,
      amount ?: throw Util.missingProperty("amount", "amount", reader),
      currency,
      flagUrl,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WalletTransaction?) {
    // A null value throws; wrap this adapter with nullSafe() to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("method")
    stringAdapter.toJson(writer, value.method)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("description")
    // Nullable properties go through the nullable adapter, so a null description or flagUrl is
    // passed to the writer as null.
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("flagUrl")
    nullableStringAdapter.toJson(writer, value.flagUrl)
    writer.endObject()
  }
}
