package com.melvotra.shop.data

import java.lang.reflect.Constructor
import sk.JsonAdapter
import sk.JsonReader
import sk.JsonWriter
import sk.Moshi
import uk.Util

class TimeSlotJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimeSlot>() {
  /**
   * Each name's position is its branch number in fromJson, and for the defaulted fields it is also
   * the mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("startTime", "startTimeLbl", "endTime", "endTimeLbl", "slotText", "isDisabled", "isSelected", "deliveryStartTime")

  private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(),
      "startTime")

  /**
   * Shared by isDisabled and isSelected. Neither accepts a JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.c(Boolean::class.javaPrimitiveType,
      emptySet(), "isDisabled")

  private val longAdapter: JsonAdapter<Long?> = moshi.c(Long::class.java, emptySet(), "deliveryStartTime")

  @Volatile
  private var constructorRef: Constructor<TimeSlot>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TimeSlot)"

  override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.o("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.o("startTimeLbl")
    stringAdapter.toJson(writer, value_.startTimeLbl)
    writer.o("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.o("endTimeLbl")
    stringAdapter.toJson(writer, value_.endTimeLbl)
    writer.o("slotText")
    stringAdapter.toJson(writer, value_.slotText)
    writer.o("isDisabled")
    booleanAdapter.toJson(writer, value_.isDisabled)
    writer.o("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.o("deliveryStartTime")
    longAdapter.toJson(writer, value_.deliveryStartTime)
    writer.j()
  }

  override fun fromJson(reader: JsonReader): TimeSlot {
    var startTime0: String? = null
    var startTimeLbl0: String? = null
    var endTime0: String? = null
    var endTimeLbl0: String? = null
    var slotText0: String? = null
    var isDisabled0 = false
    var isSelected0 = false
    var deliveryStartTime0: Long? = null
    // All bits start set, and reading isDisabled or isSelected clears bit 5 or bit 6.
    var mask0 = -1

    reader.b()

    while (reader.n()) {
      when (reader.T(options)) {
        -1 -> {
          reader.g0()
          reader.i0()
        }
        0 -> {
          startTime0 = stringAdapter.fromJson(reader) ?: throw Util.n("startTime",
        "startTime", reader)
        }
        1 -> startTimeLbl0 = stringAdapter.fromJson(reader) ?: throw Util.n("startTimeLbl",
        "startTimeLbl",
        reader)
        2 -> endTime0 = stringAdapter.fromJson(reader) ?: throw Util.n("endTime", "endTime",
        reader)
        3 -> endTimeLbl0 = stringAdapter.fromJson(reader) ?: throw Util.n("endTimeLbl",
        "endTimeLbl",
        reader)
        4 -> slotText0 = stringAdapter.fromJson(reader) ?: throw Util.n("slotText", "slotText",
        reader)
        5 -> {
          isDisabled0 = booleanAdapter.fromJson(reader) ?: throw Util.n("isDisabled",
        "isDisabled", reader)
          // 0xFFFFFFDF is -1 with bit 5 cleared.
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          isSelected0 = booleanAdapter.fromJson(reader) ?: throw Util.n("isSelected",
        "isSelected", reader)
          // 0xFFFFFFBF is -1 with bit 6 cleared.
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        // No null check, so an absent or null deliveryStartTime ends up null.
        7 -> deliveryStartTime0 = longAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.d()
    // 0xFFFFFF9F has both bits 5 and 6 cleared, so both booleans were read and the plain
    // constructor can be called.
    return if (mask0 == 0xFFFFFF9F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TimeSlot(
        startTime0 ?: throw Util.h("startTime", "startTime", reader),
        startTimeLbl0 ?: throw Util.h("startTimeLbl", "startTimeLbl", reader),
        endTime0 ?: throw Util.h("endTime", "endTime", reader),
        endTimeLbl0 ?: throw Util.h("endTimeLbl", "endTimeLbl", reader),
        slotText0 ?: throw Util.h("slotText", "slotText", reader),
        isDisabled0,
        isSelected0,
        deliveryStartTime0
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TimeSlot> = this.constructorRef ?: TimeSlot::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.java, Int::class.javaPrimitiveType, Util.c).also {
          this.constructorRef = it
        }
      // Bits 5 or 6 left set in mask0 make the constructor substitute false for the missing
      // boolean. The five strings are checked first either way.
      val result = localConstructor.newInstance(
      startTime0 ?: throw Util.h("startTime", "startTime", reader),
      startTimeLbl0 ?: throw Util.h("startTimeLbl", "startTimeLbl", reader),
      endTime0 ?: throw Util.h("endTime", "endTime", reader),
      endTimeLbl0 ?: throw Util.h("endTimeLbl", "endTimeLbl", reader),
      slotText0 ?: throw Util.h("slotText", "slotText", reader),
      isDisabled0,
      isSelected0,
      deliveryStartTime0, mask0,
      null)
      result
    }
  }
}
