/*
 * Converts CheckoutConfig to and from a JSON object with the keys env and publicKey. fromJson
 * reads keys in any order into local variables and skips unknown keys. It builds the result only
 * after endObject, and it throws if either key is absent or holds JSON null. toJson always writes
 * both keys in a fixed order through one shared string adapter.
 */
package com.melvotra.shop.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutConfig>() {
  /**
   * selectName returns a position in this list, so 0 selects the env branch and 1 the publicKey
   * branch. Reordering the list needs the same reordering of the when branches.
   */
  private val options: Options = Options.of("env", "publicKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "env")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CheckoutConfig").append(')') }

  public override fun fromJson(reader: JsonReader): CheckoutConfig {
    var env: String? = null
    var publicKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // env
          env = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("env", "env", reader)
        }
        1 -> {
          // publicKey
          publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey",
              "publicKey", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty then throws. Both keys
    // are required even though unknown keys are tolerated.
    return CheckoutConfig(
        env = env ?: throw Util.missingProperty("env", "env", reader),
        publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckoutConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("env")
    stringAdapter.toJson(writer, value_.env)
    writer.name("publicKey")
    stringAdapter.toJson(writer, value_.publicKey)
    writer.endObject()
  }
}
