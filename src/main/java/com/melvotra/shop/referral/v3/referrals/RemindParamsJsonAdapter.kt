/*
 * Reads and writes RemindParams as a JSON object with one integer field, refereeId. fromJson walks
 * the object's names, matches them against a prebuilt options table, delegates the value to
 * Moshi's Int adapter and skips unknown names. It requires refereeId to be present and non-null.
 */
package com.melvotra.shop.referral.v3.referrals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [RemindParams].
 */
class RemindParamsJsonAdapter(moshi: Moshi)
	: JsonAdapter<RemindParams>() {

	/**
	 * Index 0 in selectName's result stands for "refereeId".
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("refereeId")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "refereeId")

	override fun fromJson(reader: JsonReader): RemindParams {

		// Stays null until the key is read, which lets a missing key be told apart from a present
		// one.
		var refereeId: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null throws. If the key appears twice, the last value wins.
					refereeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refereeId", "refereeId", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, {"refereeId":7,"x":1} gives RemindParams(7), while {} throws
		// missingProperty.
		return RemindParams(
			refereeId = refereeId ?: throw Util.missingProperty("refereeId", "refereeId", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: RemindParams?) {
		if (value == null) {
			// A null value throws instead of writing JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("refereeId")
		intAdapter.toJson(writer, value.refereeId)
		writer.endObject()
	}

	override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("RemindParams").append(')')
	}
}
