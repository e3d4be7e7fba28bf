/*
 * Converts AddCartArgs to and from a JSON object with the keys env, token, style and
 * paymentGateway. Each value is handled by an adapter taken from the given Moshi instance. Reading
 * accepts fields in any order and records in a bit mask which parameters that have defaults were
 * present. It then calls either the plain constructor or the cached default-argument constructor.
 */
package com.melvotra.shop.ui.addcard.models

import com.melvotra.shop.data.PaymentGateway
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import payment.AddCardStep
import java.lang.reflect.Constructor

class AddCartArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddCartArgs>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("env", "token",
      "style", "paymentGateway")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "env")

  private val styleAdapter: JsonAdapter<AddCardStep> = moshi.adapter(AddCardStep::class.java,
      emptySet(), "style")

  /**
   * This adapter is typed as nullable, so a JSON null for paymentGateway is accepted instead of
   * throwing.
   */
  private val paymentGatewayAdapter: JsonAdapter<PaymentGateway?> =
      moshi.adapter(PaymentGateway::class.java, emptySet(), "paymentGateway")

  /**
   * Looked up by reflection on the first read that needs a default, then reused; it is volatile so
   * other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<AddCartArgs>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddCartArgs").append(')') }

  override fun toJson(writer: JsonWriter, value: AddCartArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("env")
    stringAdapter.toJson(writer, value.env)

    writer.name("token")
    stringAdapter.toJson(writer, value.token)

    writer.name("style")
    styleAdapter.toJson(writer, value.style)

    writer.name("paymentGateway")
    paymentGatewayAdapter.toJson(writer, value.paymentGateway)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AddCartArgs {
    var env: String? = null
    var token: String? = null
    var style: AddCardStep? = null
    var paymentGateway: PaymentGateway? = null
    // Bit i stands for constructor parameter i. Every bit starts set, meaning "use the default",
    // and a bit is cleared once that parameter is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // env
        0 -> {
          env = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("env", "env", reader)
        }

        // token
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        }

        // style
        2 -> {
          style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
            reader)
          // Clears bit 2, the style parameter, only after a non-null style was read, which is why
          // the later cast to AddCardStep holds.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        // paymentGateway
        3 -> {
          paymentGateway = paymentGatewayAdapter.fromJson(reader)
          // Clears bit 3 even when the JSON value is null, so an explicit null is passed instead
          // of the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 2 and 3 are both cleared, that is, when style and paymentGateway were
    // both read and no default is needed; a missing env or token still throws.
    if (mask0 == 0xfffffff3.toInt()) {
      return AddCartArgs(
        env = env ?: throw Util.missingProperty("env", "env", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        style = style as AddCardStep,
        paymentGateway = paymentGateway,
      )
    } else {
      // For example, if only paymentGateway is absent the mask is 0xfffffffb, with bit 3 still
      // set, so the default-argument constructor applies that parameter's default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddCartArgs> = this.constructorRef ?: AddCartArgs::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, AddCardStep::class.java, PaymentGateway::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        env ?: throw Util.missingProperty("env", "env", reader),
        token ?: throw Util.missingProperty("token", "token", reader),
        style,
        paymentGateway,
        mask0,
        null,
      )
    }
  }
}
