/*
 * Converts OrderEtaStatus to and from JSON. fromJson walks the object once, keeping each
 * recognised value in a local and, for the seven constructor parameters with defaults, clearing a
 * bit in mask. After endObject it calls the primary constructor if every defaultable key was seen;
 * otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. currencySymbol and decimalPrecision are assigned afterwards. An entry's position
 * in options, its when branch, its mask bit and its constructor parameter position must stay
 * aligned.
 */
package com.melvotra.shop.ui.track

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderEtaStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEtaStatus>() {
    /**
     * Order matters: selectName returns a key's index here and the when branches switch on it. For
     * indices 0 to 13 the index equals the constructor parameter position and the mask bit.
     * currencySymbol and decimalPrecision sit at 14 and 15, past the constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        KEY_ORDER_ID,
        KEY_STATUS,
        KEY_SCHEDULE,
        KEY_DELIVERY_ETA,
        KEY_LIVE_TRACKING,
        KEY_RIDER_LOCATION,
        KEY_SHIPPING_LOCATION,
        KEY_BAGS_COUNT,
        KEY_ADDRESS,
        KEY_REWARDS_POINTS,
        KEY_REFERRER_NAME,
        KEY_REWARD_POINTS_REFERRER,
        KEY_CANCELLATION_TIME_LIMIT,
        KEY_CANCELLABLE_AFTER,
        KEY_CURRENCY_SYMBOL,
        KEY_DECIMAL_PRECISION
    )
    /**
     * Shared by orderId and deliveryETA; the key given as third argument only names the property
     * in Moshi's lookup error messages, so one adapter can serve several keys.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), KEY_ORDER_ID)
    /**
     * Shared by status and currencySymbol, the two string values for which a JSON null is
     * rejected.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), KEY_STATUS)
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), KEY_SCHEDULE)
    /**
     * Serves both riderLocation and shippingLocation; whatever fromJson returns, including null,
     * is stored without a check.
     */
    private val coordsAdapter: JsonAdapter<Coords> =
        moshi.adapter(Coords::class.java, emptySet(), KEY_RIDER_LOCATION)
    /**
     * Looked up with the boxed Integer class because bagsCount is nullable; intAdapter below uses
     * the primitive int class for decimalPrecision.
     */
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), KEY_BAGS_COUNT)
    /**
     * Same type as stringAdapter but used for the four nullable string properties, whose null
     * results are stored as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), KEY_ADDRESS)
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), KEY_REWARDS_POINTS)
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), KEY_DECIMAL_PRECISION)
    @Volatile
    private var constructorRef: Constructor<OrderEtaStatus>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderEtaStatus)"

    override fun fromJson(reader: JsonReader): OrderEtaStatus? {
        // Each local stays null until its key is read, which is how an absent required key is
        // detected after the loop.
        var orderId: Long? = null
        var status: String? = null
        var schedule: Boolean? = null
        var deliveryETA: Long? = null
        var liveTracking: Boolean? = null
        var riderLocation: Coords? = null
        var shippingLocation: Coords? = null
        var bagsCount: Int? = null
        var address: String? = null
        // These start at the class defaults. When their keys are absent, their mask bits stay set
        // and the defaults constructor substitutes the declared defaults whatever these locals
        // hold.
        var rewardsPoints: Double = 0.0
        var referrerName: String? = null
        var rewardPointsReferrer: Double = 0.0
        var cancellationTimeLimit: String? = null
        var cancellableAfter: String? = null
        var currencySymbol: String? = null
        var decimalPrecision: Int? = null
        // A cleared bit marks a defaultable constructor parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required values: an explicit JSON null throws unexpectedNull here rather than
                // being stored.
                0 -> {
                    orderId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(KEY_ORDER_ID, KEY_ORDER_ID, reader)
                }

                1 -> {
                    status =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(KEY_STATUS, KEY_STATUS, reader)
                }

                2 -> {
                    schedule =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(KEY_SCHEDULE, KEY_SCHEDULE, reader)
                }

                3 -> {
                    deliveryETA =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(KEY_DELIVERY_ETA, KEY_DELIVERY_ETA, reader)
                }

                4 -> {
                    liveTracking =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(KEY_LIVE_TRACKING, KEY_LIVE_TRACKING, reader)
                }

                5 -> {
                    // A null rider location is kept and still clears bit 5. The key then counts as
                    // present, and null is passed explicitly instead of the declared default,
                    // which is also null.
                    riderLocation = coordsAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    shippingLocation = coordsAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    // bagsCount and address clear no mask bit because their constructor parameters
                    // have no defaults; when their key is absent, null is passed.
                    bagsCount = nullableIntAdapter.fromJson(reader)
                }

                8 -> {
                    address = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    // A JSON null here throws even though the property has a default; only a
                    // missing key falls back to 0.0.
                    rewardsPoints =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(KEY_REWARDS_POINTS, KEY_REWARDS_POINTS, reader)
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    referrerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }

                11 -> {
                    rewardPointsReferrer =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                KEY_REWARD_POINTS_REFERRER,
                                KEY_REWARD_POINTS_REFERRER,
                                reader
                            )
                    mask = mask and (1 shl 11).inv()
                }

                12 -> {
                    cancellationTimeLimit = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }

                13 -> {
                    cancellableAfter = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }

                14 -> {
                    // currencySymbol rejects null like the required fields but may be absent, in
                    // which case it keeps the value the class gives it.
                    currencySymbol =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                KEY_CURRENCY_SYMBOL,
                                KEY_CURRENCY_SYMBOL,
                                reader
                            )
                }

                15 -> {
                    decimalPrecision =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                KEY_DECIMAL_PRECISION,
                                KEY_DECIMAL_PRECISION,
                                reader
                            )
                }

                -1 -> {
                    // Unknown keys are consumed together with their values so that extra fields do
                    // not fail the read; a repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaultable parameters present: call the constructor directly, else the synthetic defaults one.
        val result = if (mask == 0xffffc19f.toInt()) {
            // Reached only when bits 5, 6 and 9 to 13 are all cleared: -1 and not (0x60 + 0xE00 +
            // 0x3000) = not 0x3E60 = 0xFFFFC19F. The first of the five required values still
            // missing throws missingProperty, in argument order.
            OrderEtaStatus(
                orderId ?: throw Util.missingProperty(KEY_ORDER_ID, KEY_ORDER_ID, reader),
                status ?: throw Util.missingProperty(KEY_STATUS, KEY_STATUS, reader),
                schedule ?: throw Util.missingProperty(KEY_SCHEDULE, KEY_SCHEDULE, reader),
                deliveryETA ?: throw Util.missingProperty(KEY_DELIVERY_ETA, KEY_DELIVERY_ETA, reader),
                liveTracking ?: throw Util.missingProperty(KEY_LIVE_TRACKING, KEY_LIVE_TRACKING, reader),
                riderLocation,
                shippingLocation,
                bagsCount,
                address,
                rewardsPoints,
                referrerName,
                rewardPointsReferrer,
                cancellationTimeLimit,
                cancellableAfter
            )
        } else {
            // Example: if only riderLocation of the seven defaultable keys is present, mask is
            // 0xFFFFFFDF and this branch runs. The types must match the primary constructor
            // exactly, with primitives for Long, Boolean and Double and the boxed Integer for
            // bagsCount, followed by the int mask and the marker class. Changing a constructor
            // parameter means updating this list, the arguments and the mask constant.
            val localConstructor: Constructor<OrderEtaStatus> = constructorRef
                ?: OrderEtaStatus::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Coords::class.java,
                    Coords::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { constructorRef = this }
            // Arguments keep the constructor order. mask tells the constructor which parameters
            // take their declared defaults, and the trailing null fills the marker parameter. A
            // missing required key throws missingProperty before the reflective call.
            localConstructor.newInstance(
                orderId ?: throw Util.missingProperty(KEY_ORDER_ID, KEY_ORDER_ID, reader),
                status ?: throw Util.missingProperty(KEY_STATUS, KEY_STATUS, reader),
                schedule ?: throw Util.missingProperty(KEY_SCHEDULE, KEY_SCHEDULE, reader),
                deliveryETA ?: throw Util.missingProperty(KEY_DELIVERY_ETA, KEY_DELIVERY_ETA, reader),
                liveTracking ?: throw Util.missingProperty(KEY_LIVE_TRACKING, KEY_LIVE_TRACKING, reader),
                riderLocation,
                shippingLocation,
                bagsCount,
                address,
                rewardsPoints,
                referrerName,
                rewardPointsReferrer,
                cancellationTimeLimit,
                cancellableAfter,
                mask,
                null
            )
        }
        // Applied after either constructor path: a key that was read overwrites the property, and
        // an absent one leaves the value the class initialised it with.
        result.currencySymbol = currencySymbol ?: result.currencySymbol
        result.decimalPrecision = decimalPrecision ?: result.decimalPrecision
        return result
    }

    /**
     * Writes every key in options order, including currencySymbol and decimalPrecision, so the
     * output carries everything fromJson reads. The top-level value itself must be non-null.
     */
    override fun toJson(writer: JsonWriter, value_: OrderEtaStatus?) {
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name(KEY_ORDER_ID)
        longAdapter.toJson(writer, value.orderId)
        writer.name(KEY_STATUS)
        stringAdapter.toJson(writer, value.status)
        writer.name(KEY_SCHEDULE)
        booleanAdapter.toJson(writer, value.schedule)
        writer.name(KEY_DELIVERY_ETA)
        longAdapter.toJson(writer, value.deliveryETA)
        writer.name(KEY_LIVE_TRACKING)
        booleanAdapter.toJson(writer, value.liveTracking)
        writer.name(KEY_RIDER_LOCATION)
        coordsAdapter.toJson(writer, value.riderLocation)
        writer.name(KEY_SHIPPING_LOCATION)
        coordsAdapter.toJson(writer, value.shippingLocation)
        writer.name(KEY_BAGS_COUNT)
        nullableIntAdapter.toJson(writer, value.bagsCount)
        writer.name(KEY_ADDRESS)
        nullableStringAdapter.toJson(writer, value.address)
        writer.name(KEY_REWARDS_POINTS)
        doubleAdapter.toJson(writer, value.rewardsPoints)
        writer.name(KEY_REFERRER_NAME)
        nullableStringAdapter.toJson(writer, value.referrerName)
        writer.name(KEY_REWARD_POINTS_REFERRER)
        doubleAdapter.toJson(writer, value.rewardPointsReferrer)
        writer.name(KEY_CANCELLATION_TIME_LIMIT)
        nullableStringAdapter.toJson(writer, value.cancellation_time_limit)
        writer.name(KEY_CANCELLABLE_AFTER)
        nullableStringAdapter.toJson(writer, value.cancellableAfter)
        writer.name(KEY_CURRENCY_SYMBOL)
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name(KEY_DECIMAL_PRECISION)
        intAdapter.toJson(writer, value.decimalPrecision)
        writer.endObject()
    }

    private companion object {
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_STATUS = "status"
        private const val KEY_SCHEDULE = "schedule"
        private const val KEY_DELIVERY_ETA = "deliveryETA"
        private const val KEY_LIVE_TRACKING = "liveTracking"
        private const val KEY_RIDER_LOCATION = "riderLocation"
        private const val KEY_SHIPPING_LOCATION = "shippingLocation"
        private const val KEY_BAGS_COUNT = "bagsCount"
        private const val KEY_ADDRESS = "address"
        private const val KEY_REWARDS_POINTS = "rewardsPoints"
        private const val KEY_REFERRER_NAME = "referrerName"
        private const val KEY_REWARD_POINTS_REFERRER = "rewardPointsReferrer"
        private const val KEY_CANCELLATION_TIME_LIMIT = "cancellation_time_limit"
        private const val KEY_CANCELLABLE_AFTER = "cancellable_after"
        private const val KEY_CURRENCY_SYMBOL = "currencySymbol"
        private const val KEY_DECIMAL_PRECISION = "decimalPrecision"
    }
}
