/*
 * Converts Notification to and from a JSON object with ten keys, using four adapters from Moshi:
 * one shared by the five required strings, one shared by the three optional strings, and one each
 * for Coupon and Products. toJson writes all ten keys in declaration order. fromJson reads keys in
 * any order, rejects JSON null for a required string as soon as it is read, and checks for absent
 * required keys only after the object is closed.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class NotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Notification>() {
    /**
     * Position in this list is the index selectName returns, from 0 for "id" to 9 for
     * "redirectionType"; reordering it without changing the when branches would send values to the
     * wrong fields.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "detail",
            "dateTime",
            "type",
            "image",
            "coupon",
            "data",
            "entityId",
            "redirectionType",
        )

    /**
     * Non-null String adapter reused for id, title, detail, dateTime and type.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Nullable String adapter reused for image, entityId and redirectionType.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "image",
        )

    /**
     * Coupon and Products are parsed by whatever adapters Moshi supplies for those types; this
     * adapter only routes their values.
     */
    val couponAdapter: JsonAdapter<Coupon?> =
        moshi.adapter(
            Coupon::class.java,
            emptySet(),
            "coupon",
        )

    val productsAdapter: JsonAdapter<Products?> =
        moshi.adapter(
            Products::class.java,
            emptySet(),
            "data",
        )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Notification?,
    ) {
        // Null input is refused; wrap with nullSafe() if JSON null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("dateTime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // Optional fields are handed to their adapters even when null, so the writer's own
        // settings decide how that null is emitted.
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("coupon")
        couponAdapter.toJson(writer, value_.coupon)
        writer.name("data")
        productsAdapter.toJson(writer, value_.data)
        writer.name("entityId")
        nullableStringAdapter.toJson(writer, value_.entityId)
        writer.name("redirectionType")
        nullableStringAdapter.toJson(writer, value_.redirectionType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Notification {
        var id: String? = null
        var title: String? = null
        var detail: String? = null
        var dateTime: String? = null
        var type: String? = null
        var image: String? = null
        var coupon: Coupon? = null
        var data: Products? = null
        var entityId: String? = null
        var redirectionType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required string, JSON null raises unexpectedNull with the field name right
                // away, before later keys are read.
                0 ->
                    id = stringAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    title = stringAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("title", "title", reader)

                2 ->
                    detail = stringAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("detail", "detail", reader)

                3 ->
                    dateTime = stringAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("dateTime", "dateTime", reader)

                4 ->
                    type = stringAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("type", "type", reader)

                // Optional fields take the adapter's result directly, so JSON null simply leaves
                // them null.
                5 ->
                    image = nullableStringAdapter.fromJson(reader)

                6 ->
                    coupon = couponAdapter.fromJson(reader)

                7 ->
                    data = productsAdapter.fromJson(reader)

                8 ->
                    entityId = nullableStringAdapter.fromJson(reader)

                9 ->
                    redirectionType = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested object or array under
                    // an unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so for an object holding only "id" and
        // "title" the error names "detail" first.
        return Notification(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            image = image,
            coupon = coupon,
            data = data,
            entityId = entityId,
            redirectionType = redirectionType
        )
    }
}
