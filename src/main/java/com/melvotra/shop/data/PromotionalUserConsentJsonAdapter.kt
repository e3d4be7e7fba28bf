/*
 * Reads and writes PromotionalUserConsent as a JSON object of three booleans. toJson always writes
 * all three keys. fromJson records which keys it saw in a bit mask. When every key was present, it
 * calls the primary constructor directly; otherwise it calls Kotlin's default-argument constructor
 * through reflection, so each absent flag takes the class's own default. The reflected constructor
 * is looked up once and kept in constructorRef.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromotionalUserConsentJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionalUserConsent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("optedForSms", "optedForEmail", "showConsentPopup")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "optedForSms")
    /**
     * Volatile, so a constructor stored by one thread is visible to other threads; if two threads
     * race, each may look it up and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionalUserConsent>? = null
    override fun toString(): String = "GeneratedJsonAdapter(PromotionalUserConsent)"
    override fun toJson(writer: JsonWriter, value: PromotionalUserConsent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("optedForSms")
        booleanAdapter.toJson(writer, value.optedForSms)
        writer.name("optedForEmail")
        booleanAdapter.toJson(writer, value.optedForEmail)
        writer.name("showConsentPopup")
        booleanAdapter.toJson(writer, value.showConsentPopup)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PromotionalUserConsent {
        // These starting values are only placeholders; for an absent key the default-argument
        // constructor ignores the passed value because its mask bit is set.
        var optedForSms: Boolean? = false
        var optedForEmail: Boolean? = false
        var showConsentPopup: Boolean? = false
        // A set bit means the property was absent and keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    optedForSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optedForSms",
                            "optedForSms", reader)
                    // Clearing bit 0 marks optedForSms as present; the branches below clear bits 1
                    // and 2 for the other two keys, in options order.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    optedForEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optedForEmail",
                            "optedForEmail", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    showConsentPopup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showConsentPopup",
                            "showConsentPopup", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, which means all three keys appeared.
        // Example: input with only optedForSms leaves mask0 at 0xfffffffe, so this branch is
        // skipped and the other two flags default to false.
        if (mask0 == 0xfffffff8.toInt()) {
            return PromotionalUserConsent(
                optedForSms = optedForSms as Boolean,
                optedForEmail = optedForEmail as Boolean,
                showConsentPopup = showConsentPopup as Boolean
            )
        }
        val localConstructor: Constructor<PromotionalUserConsent> = constructorRef ?:
            PromotionalUserConsent::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java,
            Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        return localConstructor.newInstance(optedForSms, optedForEmail, showConsentPopup, mask0, null)
    }
}
