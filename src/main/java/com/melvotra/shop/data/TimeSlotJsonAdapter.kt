/*
 * Converts TimeSlot to and from JSON, using one shared adapter for all five string fields and one
 * for both flags. On reading, unknown names are skipped, and a mask bit is cleared for each
 * defaulted flag that appears. If both flags appeared, the constructor is called directly.
 * Otherwise a cached reflective defaults constructor receives the mask and uses false for
 * whichever flag was missing. Absent strings raise missingProperty after the object ends.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimeSlot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "startTimeLbl", "endTime", "endTimeLbl", "slotText", "isDisabled", "isSelected", "deliveryStartTime")

  /**
   * Shared by all five string fields, since they have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDisabled")

  /**
   * Boxed Long, so an absent deliveryStartTime stays null and a JSON null is accepted without
   * throwing.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "deliveryStartTime")

  /**
   * Looked up on the first reflective call and reused; volatile so other threads see the cached
   * value.
   */
  @Volatile
  private var constructorRef: Constructor<TimeSlot>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TimeSlot)"

  override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("startTimeLbl")
    stringAdapter.toJson(writer, value_.startTimeLbl)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("endTimeLbl")
    stringAdapter.toJson(writer, value_.endTimeLbl)
    writer.name("slotText")
    stringAdapter.toJson(writer, value_.slotText)
    writer.name("isDisabled")
    booleanAdapter.toJson(writer, value_.isDisabled)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("deliveryStartTime")
    longAdapter.toJson(writer, value_.deliveryStartTime)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TimeSlot {
    var startTime0: String? = null
    var startTimeLbl0: String? = null
    var endTime0: String? = null
    var endTimeLbl0: String? = null
    var slotText0: String? = null
    // Placeholders only: when a flag is absent its mask bit stays set, and the defaults
    // constructor uses false regardless of these.
    var isDisabled0 = false
    var isSelected0 = false
    var deliveryStartTime0: Long? = null
    // Bit n set means parameter n is missing; only bits 5 and 6, for isDisabled and isSelected,
    // are ever cleared.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws here, while an absent key is reported by missingProperty after
          // the loop.
          startTime0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
        "startTime", reader)
        }
        1 -> startTimeLbl0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeLbl",
        "startTimeLbl",
        reader)
        2 -> endTime0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime",
        reader)
        3 -> endTimeLbl0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeLbl",
        "endTimeLbl",
        reader)
        4 -> slotText0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotText", "slotText",
        reader)
        5 -> {
          isDisabled0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled",
        "isDisabled", reader)
          // Clears bit 5 (value 32).
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          isSelected0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
        "isSelected", reader)
          // Clears bit 6 (value 64).
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        // No mask bit: deliveryStartTime has no default, so it is passed as null when absent.
        7 -> deliveryStartTime0 = longAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    // 0xFFFFFF9F is -1 with bits 5 and 6 cleared; for example, a slot sending isDisabled but not
    // isSelected leaves the mask at -1 & ~32, so the reflective branch runs and isSelected becomes
    // false.
    return if (mask0 == 0xFFFFFF9F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TimeSlot(
        startTime0 ?: throw Util.missingProperty("startTime", "startTime", reader),
        startTimeLbl0 ?: throw Util.missingProperty("startTimeLbl", "startTimeLbl", reader),
        endTime0 ?: throw Util.missingProperty("endTime", "endTime", reader),
        endTimeLbl0 ?: throw Util.missingProperty("endTimeLbl", "endTimeLbl", reader),
        slotText0 ?: throw Util.missingProperty("slotText", "slotText", reader),
        isDisabled0,
        isSelected0,
        deliveryStartTime0
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TimeSlot> = this.constructorRef ?: TimeSlot::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Arguments follow the parameter order, then the mask and a null for the marker parameter;
      // the five required strings are checked before the call.
      val result = localConstructor.newInstance(
      startTime0 ?: throw Util.missingProperty("startTime", "startTime", reader),
      startTimeLbl0 ?: throw Util.missingProperty("startTimeLbl", "startTimeLbl", reader),
      endTime0 ?: throw Util.missingProperty("endTime", "endTime", reader),
      endTimeLbl0 ?: throw Util.missingProperty("endTimeLbl", "endTimeLbl", reader),
      slotText0 ?: throw Util.missingProperty("slotText", "slotText", reader),
      isDisabled0,
      isSelected0,
      deliveryStartTime0, mask0,
      null)
      result
    }
  }
}
