/*
 * Converts HblPaymentModel to and from JSON with Moshi. Every field is optional and nullable, so
 * fromJson accepts nulls and absent keys alike while recording in mask0 which of the nine keys
 * appeared. Only when all nine were present does it call the constructor directly. Otherwise it
 * calls the Kotlin defaults constructor by reflection, cached in constructorRef, so absent fields
 * take their declared defaults. toJson writes all nine keys in declared order.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HblPaymentModelJsonAdapter(moshi: Moshi) : JsonAdapter<HblPaymentModel>() {
  /**
   * Each key's position in this list is both the index selectName returns and the mask bit that
   * key clears; for example, token is index 4 and bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hbl_first_name", "hbl_last_name",
      "hbl_billing_address", "hbl_post_code", "token", "saveCard", "cardId", "cvv", "bin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hbl_first_name")

  /**
   * Uses the boxed Boolean type so saveCard can be read or written as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "saveCard")

  @Volatile
  private var constructorRef: Constructor<HblPaymentModel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HblPaymentModel").append(')')
  }

  override fun fromJson(reader: JsonReader): HblPaymentModel {
    var hblFirstName: String? = null
    var hblLastName: String? = null
    var hblBillingAddress: String? = null
    var hblPostCode: String? = null
    var token: String? = null
    var saveCard: Boolean? = null
    var cardId: String? = null
    var cvv: String? = null
    var bin: String? = null
    // Bit i set means parameter i still takes its default; bits 0 to 8 cover the nine parameters.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check: whatever the adapter returns, null included, is stored and the
          // bit is still cleared, so an explicit null is passed on rather than the default.
          hblFirstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          hblLastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          hblBillingAddress = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          hblPostCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          saveCard = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          cardId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          cvv = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          bin = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key was seen. Example:
    // {"token":"t"} clears only bit 4, leaving 0xffffffef, so the reflective branch runs.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HblPaymentModel(
          hbl_first_name = hblFirstName,
          hbl_last_name = hblLastName,
          hbl_billing_address = hblBillingAddress,
          hbl_post_code = hblPostCode,
          token = token,
          saveCard = saveCard,
          cardId = cardId,
          cvv = cvv,
          bin = bin
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HblPaymentModel> = this.constructorRef ?:
          HblPaymentModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the parameter types listed above, followed by the mask and a
      // null marker. Any reordering of the class's parameters needs both lists and the bit
      // constants changed together.
      val resultInstance = localConstructor.newInstance(
          hblFirstName,          // 1: hbl_first_name
          hblLastName,          // 2: hbl_last_name
          hblBillingAddress,          // 3: hbl_billing_address
          hblPostCode,          // 4: hbl_post_code
          token,          // 5: token
          saveCard,          // 6: saveCard
          cardId,          // 7: cardId
          cvv,          // 8: cvv
          bin,          // 9: bin
          mask0,          // 10: mask0
          null          // 11: DefaultConstructorMarker
      )
      return resultInstance
    }
  }

  /**
   * Null fields still go through the adapters, so whether a key appears as null in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: HblPaymentModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hbl_first_name")
    stringAdapter.toJson(writer, value_.hbl_first_name)
    writer.name("hbl_last_name")
    stringAdapter.toJson(writer, value_.hbl_last_name)
    writer.name("hbl_billing_address")
    stringAdapter.toJson(writer, value_.hbl_billing_address)
    writer.name("hbl_post_code")
    stringAdapter.toJson(writer, value_.hbl_post_code)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("saveCard")
    booleanAdapter.toJson(writer, value_.saveCard)
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("bin")
    stringAdapter.toJson(writer, value_.bin)
    writer.endObject()
  }
}
