/*
 * Reads and writes ReferralTutorial.UiTexts with Moshi, mapping eight snake_case JSON keys to its
 * string properties through one shared String adapter. While reading, mask0 records which keys
 * were seen. If all eight appeared, the plain constructor is called. Otherwise Kotlin's
 * default-arguments constructor is reached by reflection, so absent properties take their declared
 * empty-string default. Writing always emits all eight keys in a fixed order.
 */
package com.melvotra.shop.referral.v3.tutorial.models

import com.melvotra.shop.referral.v3.tutorial.models.ReferralTutorial.UiTexts
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class ReferralTutorial_UiTextsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiTexts>() {
  /**
   * The index that selectName returns (0 to 7) follows this order, and each index picks both the
   * branch below and the bit cleared in mask0.
   */
  private val options: Options = Options.of("ref_how_step1_description", "ref_how_step1_title",
      "ref_how_step2_description", "ref_how_step2_title", "ref_how_step3_description",
      "ref_how_step3_title", "ref_how_step4_description", "ref_how_step4_title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "refHowStep1Description")

  /**
   * Caches the default-arguments constructor, which is looked up on the first read that lacks a
   * key. The field is volatile so a reference stored by one thread is seen by others; at worst,
   * two threads each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<UiTexts>? = null

  override fun fromJson(reader: JsonReader): UiTexts {
    var refHowStep1Description: String? = null
    var refHowStep1Title: String? = null
    var refHowStep2Description: String? = null
    var refHowStep2Title: String? = null
    var refHowStep3Description: String? = null
    var refHowStep3Title: String? = null
    var refHowStep4Description: String? = null
    var refHowStep4Title: String? = null
    // All 32 bits start set, and key index i clears bit i; for example, index 2 ANDs with
    // 0xfffffffb to clear bit 2. A bit still set later tells the constructor to use that
    // property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mask0 = mask0 and 0xfffffffe.toInt()
          // An explicit JSON null throws rather than falling back to the default, and a repeated
          // key overwrites the earlier value.
          refHowStep1Description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refHowStep1Description",
              "ref_how_step1_description", reader)

        }
        1 -> {
          mask0 = mask0 and 0xfffffffd.toInt()
          refHowStep1Title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refHowStep1Title",
              "ref_how_step1_title", reader)

        }
        2 -> {
          mask0 = mask0 and 0xfffffffb.toInt()
          refHowStep2Description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refHowStep2Description",
              "ref_how_step2_description", reader)

        }
        3 -> {
          mask0 = mask0 and 0xfffffff7.toInt()
          refHowStep2Title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refHowStep2Title",
              "ref_how_step2_title", reader)

        }
        4 -> {
          mask0 = mask0 and 0xffffffef.toInt()
          refHowStep3Description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refHowStep3Description",
              "ref_how_step3_description", reader)

        }
        5 -> {
          mask0 = mask0 and 0xffffffdf.toInt()
          refHowStep3Title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refHowStep3Title",
              "ref_how_step3_title", reader)

        }
        6 -> {
          mask0 = mask0 and 0xffffffbf.toInt()
          refHowStep4Description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refHowStep4Description",
              "ref_how_step4_description", reader)

        }
        7 -> {
          mask0 = mask0 and 0xffffff7f.toInt()
          refHowStep4Title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refHowStep4Title",
              "ref_how_step4_title", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 0 to 7 are all cleared, meaning every key appeared with a non-null
    // value, so each cast below succeeds. An object with only ref_how_step1_title leaves mask0 at
    // 0xfffffffd and skips this branch.
    if (mask0 == 0xffffff00.toInt()) {
      return UiTexts(
          refHowStep1Description = refHowStep1Description as String,
          refHowStep1Title = refHowStep1Title as String,
          refHowStep2Description = refHowStep2Description as String,
          refHowStep2Title = refHowStep2Title as String,
          refHowStep3Description = refHowStep3Description as String,
          refHowStep3Title = refHowStep3Title as String,
          refHowStep4Description = refHowStep4Description as String,
          refHowStep4Title = refHowStep4Title as String
      )
    }
    // The parameter list (eight Strings, then the int mask, then the marker type) must match the
    // default-arguments constructor exactly, or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<UiTexts> = this.constructorRef ?:
        UiTexts::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Properties whose keys were absent are passed as null, and their set bits in mask0 make the
    // constructor substitute the empty-string default. The trailing null fills the marker
    // parameter. An empty JSON object yields a UiTexts with all eight strings empty.
    return localConstructor.newInstance(
        refHowStep1Description,
        refHowStep1Title,
        refHowStep2Description,
        refHowStep2Title,
        refHowStep3Description,
        refHowStep3Title,
        refHowStep4Description,
        refHowStep4Title,
        mask0,
        null
    )
  }

  /**
   * Writes every property, including empty strings, so reading this output back clears all eight
   * bits and takes the direct constructor path. A null value throws, as in the outer adapter.
   */
  override fun toJson(writer: JsonWriter, value: UiTexts?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref_how_step1_description")
    stringAdapter.toJson(writer, value.refHowStep1Description)
    writer.name("ref_how_step1_title")
    stringAdapter.toJson(writer, value.refHowStep1Title)
    writer.name("ref_how_step2_description")
    stringAdapter.toJson(writer, value.refHowStep2Description)
    writer.name("ref_how_step2_title")
    stringAdapter.toJson(writer, value.refHowStep2Title)
    writer.name("ref_how_step3_description")
    stringAdapter.toJson(writer, value.refHowStep3Description)
    writer.name("ref_how_step3_title")
    stringAdapter.toJson(writer, value.refHowStep3Title)
    writer.name("ref_how_step4_description")
    stringAdapter.toJson(writer, value.refHowStep4Description)
    writer.name("ref_how_step4_title")
    stringAdapter.toJson(writer, value.refHowStep4Title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReferralTutorial.UiTexts").append(')')
  }
}
