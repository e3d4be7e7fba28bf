/*
 * Converts CustomerInfo to and from a JSON object with eleven keys, every one of them required.
 * Reading collects each value into a nullable local and builds the object only after the closing
 * brace, so the order of keys in the input does not matter. Writing emits the same keys in the
 * options order. Four shared adapters, one per value type, handle the individual fields, and the
 * two transient string properties are left out in both directions.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfo>() {
    /**
     * The position of each name is the index selectName returns, and it must match the branch
     * numbers in fromJson. Reordering or inserting a name without renumbering those branches would
     * send values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contact", "firstName", "id", "isTypeORMEntity", "lastName",
        "points", "target_orders", "target_points",
        "total_orders", "next_milestone_orders", "challenge_completed"
    )

    /**
     * Each adapter serves every field of its type. For example, stringAdapter handles contact,
     * firstName and lastName even though it is created with the name contact.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contact")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTypeORMEntity")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "points")

    /**
     * Writes exactly the eleven keys in a fixed order, leaving out pointsString and
     * targetPointsString.
     */
    override fun toJson(writer: JsonWriter, value: CustomerInfo?) {
        // A null CustomerInfo is rejected instead of being written as JSON null; wrapping the
        // adapter with nullSafe() is the way to allow null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contact")
        stringAdapter.toJson(writer, value.contact)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("isTypeORMEntity")
        booleanAdapter.toJson(writer, value.isTypeORMEntity)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("points")
        doubleAdapter.toJson(writer, value.points)
        writer.name("target_orders")
        intAdapter.toJson(writer, value.targetOrders)
        writer.name("target_points")
        doubleAdapter.toJson(writer, value.targetPoints)
        writer.name("total_orders")
        intAdapter.toJson(writer, value.totalOrders)
        writer.name("next_milestone_orders")
        intAdapter.toJson(writer, value.nextMilestoneOrders)
        writer.name("challenge_completed")
        booleanAdapter.toJson(writer, value.challengeCompleted)
        writer.endObject()
    }

    /**
     * Each local starts as null so that a key that was never seen can be told apart from a real
     * value. A JSON null for any key throws at once through unexpectedNull, and a key that never
     * appears throws through missingProperty when the object is built.
     */
    override fun fromJson(reader: JsonReader): CustomerInfo? {
        reader.beginObject()
        var contact: String? = null
        var firstName: String? = null
        var id: Int? = null
        var isTypeORMEntity: Boolean? = null
        var lastName: String? = null
        var points: Double? = null
        var targetOrders: Int? = null
        var targetPoints: Double? = null
        var totalOrders: Int? = null
        var nextMilestoneOrders: Int? = null
        var challengeCompleted: Boolean? = null
        // If a key appears twice, the later value replaces the earlier one, because each branch
        // just reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contact = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contact", "contact", reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                2 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> isTypeORMEntity = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isTypeORMEntity", "isTypeORMEntity", reader)
                4 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                5 -> points = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("points", "points", reader)
                6 -> targetOrders = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetOrders", "target_orders", reader)
                7 -> targetPoints = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetPoints", "target_points", reader)
                8 -> totalOrders = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalOrders", "total_orders", reader)
                9 -> nextMilestoneOrders = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextMilestoneOrders", "next_milestone_orders", reader)
                10 -> challengeCompleted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challengeCompleted", "challenge_completed", reader)

                -1 -> {
                    // selectName does not consume a name it fails to match, so the name and then
                    // its value are skipped here. For example, {"id":1,"extra":[1,2]} drops extra
                    // and goes on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so an enclosing array or object can continue reading after
        // this value.
        reader.endObject()
        // The Elvis checks run in parameter order, so when several keys are missing, the error
        // names the first one in this list, for instance contact before id.
        return CustomerInfo(
            contact = contact ?: throw Util.missingProperty("contact", "contact", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isTypeORMEntity = isTypeORMEntity
                ?: throw Util.missingProperty("isTypeORMEntity", "isTypeORMEntity", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),
            targetOrders = targetOrders ?: throw Util.missingProperty("targetOrders", "target_orders", reader),
            targetPoints = targetPoints ?: throw Util.missingProperty("targetPoints", "target_points", reader),
            totalOrders = totalOrders ?: throw Util.missingProperty("totalOrders", "total_orders", reader),
            nextMilestoneOrders = nextMilestoneOrders
                ?: throw Util.missingProperty("nextMilestoneOrders", "next_milestone_orders", reader),
            challengeCompleted = challengeCompleted
                ?: throw Util.missingProperty("challengeCompleted", "challenge_completed", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerInfo)"
}
