/*
 * Reads and writes ScheduleDateModel as a JSON object and tracks which of the three defaulted
 * flags were present, so Kotlin defaults fill in the rest. fromJson calls the primary constructor
 * when all flags were seen. Otherwise it calls the synthetic defaults constructor with a presence
 * mask; that constructor is looked up by reflection and cached in constructorRef. The JSON keys
 * isChecked and isToday differ from the properties checked and today, so options and toJson must
 * stay in step.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import java.util.Calendar
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleDateModelJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDateModel>() {
  /**
   * These positions are the selectName results, and for the flags they are also the mask0 bits
   * that get cleared: isChecked is 3, disabled 4 and isToday 5, matching the constructor parameter
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateLabel", "date", "calender",
      "isChecked", "disabled", "isToday")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateLabel")

  private val nullableCalendarAdapter: JsonAdapter<Calendar> = moshi.adapter(Calendar::class.java,
      emptySet(), "calender")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isChecked")

  @Volatile
  private var constructorRef: Constructor<ScheduleDateModel>? = null

  override fun fromJson(reader: JsonReader): ScheduleDateModel {
    var dateLabel: String? = null
    var date: String? = null
    var calendar: Calendar? = null
    // These initial values are only placeholders for the defaults constructor; while the matching
    // mask bit is still set, Kotlin substitutes the declared default.
    var checked: Boolean = false
    var disabled: Boolean = false
    var today: Boolean = false
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateLabel",
            "dateLabel", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> calendar = nullableCalendarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calender",
            "calender", reader)
        3 -> {
          checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked",
              "isChecked", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          today = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isToday", "isToday",
              reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 3, 4 and 5 from -1 gives 0xffffffc7, so equality means all three flags were
    // read; with only isChecked read the mask is 0xfffffff7 and the else branch runs.
    if (mask0 == 0xffffffc7.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return ScheduleDateModel(
          dateLabel = dateLabel ?: throw Util.missingProperty("dateLabel", "dateLabel", reader),
          date = date ?: throw Util.missingProperty("date", "date", reader),
          calender = calendar ?: throw Util.missingProperty("calender", "calender", reader),
          checked = checked,
          disabled = disabled,
          today = today
      )
    } else {
      // Some defaulted parameters were absent: go through the synthetic defaults constructor.
      val localConstructor: Constructor<ScheduleDateModel> = this.constructorRef
          ?: ScheduleDateModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Calendar::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask goes in as the second-to-last argument and null fills the marker parameter; bits
      // 0 to 2 are never cleared, and the three required values are still checked with
      // missingProperty here.
      return localConstructor.newInstance(
          dateLabel ?: throw Util.missingProperty("dateLabel", "dateLabel", reader),
          date ?: throw Util.missingProperty("date", "date", reader),
          calendar ?: throw Util.missingProperty("calender", "calender", reader),
          checked,
          disabled,
          today,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ScheduleDateModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateLabel")
    stringAdapter.toJson(writer, value.dateLabel)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("calender")
    nullableCalendarAdapter.toJson(writer, value.calender)
    // checked is written under isChecked, and today under isToday below, so fromJson reads them
    // back into the right fields.
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value.checked)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value.disabled)
    writer.name("isToday")
    booleanAdapter.toJson(writer, value.today)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ScheduleDateModel)"
}
