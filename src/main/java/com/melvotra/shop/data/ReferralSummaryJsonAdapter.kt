/*
 * Reads and writes ReferralSummary as a JSON object with the keys accounts_created and
 * purchases_made. fromJson records in a bitmask which keys it saw. If both were present, it calls
 * the two-argument constructor directly. Otherwise it looks up, by reflection, the Kotlin defaults
 * constructor that takes that mask, caches it in constructorRef, and reuses it on later calls.
 * toJson writes both keys every time.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralSummary>() {

    /**
     * selectName returns 0 for accounts_created, 1 for purchases_made and -1 for any other key,
     * and the when branches below depend on this order.
     */
    private val options: Options = Options.of("accounts_created", "purchases_made")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "accountsCreated")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; if two threads race,
     * both just look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReferralSummary>? = null

    override fun fromJson(reader: JsonReader): ReferralSummary? {
        var accountsCreated = 0
        var purchasesMade = 0
        // Each property read clears its bit; bits still set make the default constructor use the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than falling back to the default value.
                    accountsCreated = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountsCreated", "accounts_created", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    purchasesMade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchasesMade", "purchases_made", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so it means both keys were read. With only
        // accounts_created present, mask0 is -2 and the reflective path runs.
        if (mask0 == -4) {
            return ReferralSummary(accountsCreated, purchasesMade)
        } else {
            val localConstructor: Constructor<ReferralSummary> = this.constructorRef
                ?: ReferralSummary::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The third int is the mask, and the trailing null fills the marker parameter that
            // sets this constructor apart from the primary one.
            return localConstructor.newInstance(accountsCreated, purchasesMade, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralSummary?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accounts_created")
        intAdapter.toJson(writer, value_.accountsCreated)
        writer.name("purchases_made")
        intAdapter.toJson(writer, value_.purchasesMade)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReferralSummary").append(')')
    }
}
