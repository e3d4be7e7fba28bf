/*
 * Converts AppSettings to and from JSON through Moshi, pairing each JSON key with one constructor
 * parameter. Reading walks the object once and collects values into locals; for each defaulted
 * property it finds, it clears that property's bit in a mask. It then calls AppSettings'
 * default-argument constructor by reflection, so properties still flagged in the mask take their
 * declared defaults. That constructor is looked up on the first read and cached in constructorRef.
 * Writing emits every property under its key in declaration order.
 */
package com.melvotra.shop.data.remote.response

import com.melvotra.shop.data.WarehouseOperationTimings
import com.melvotra.shop.data.remote.bean.CarousalBanner

import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.lang.reflect.Constructor

class AppSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AppSettings>() {

    /**
     * Cache for the reflective constructor; volatile so a lookup made on one thread is seen by
     * others. Two threads racing on the first read may both look it up, which only repeats the
     * same work.
     */
    @Volatile
    private var constructorRef: Constructor<AppSettings>? = null

    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the when branches in fromJson: 0 is id and 14 is availableSlots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "deliveryCharges", "gst", "scheduleDaysLimit", "minimumOrderValue", "androidVersion",
        "categoryDataVersion", "warehouseId", "operatingErrorMsg", "footerBannerURL",
        "checkoutConfig", "addCardMessage", "homepageTopBanners", "bannerChangeDelay",
        "availableSlots")

    /**
     * Shared by id and deliveryCharges. Likewise intAdapter serves all four Int properties, and
     * categoryDataVersionAdapter serves all four nullable String properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "gst")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "scheduleDaysLimit")
    private val categoryDataVersionAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "categoryDataVersion")
    private val checkoutConfigAdapter: JsonAdapter<CheckoutConfig> = moshi.adapter(CheckoutConfig::class.java, emptySet(), "checkoutConfig")
    private val addCardMessageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "addCardMessage")
    private val homepageTopBannersAdapter: JsonAdapter<List<CarousalBanner>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarousalBanner::class.java), emptySet(),"homepageTopBanners")
    private val availableSlotsAdapter: JsonAdapter<List<WarehouseOperationTimings>> = moshi.adapter(Types.newParameterizedType(List::class.java, WarehouseOperationTimings::class.java), emptySet(), "availableSlots")


    override fun fromJson(reader: JsonReader): AppSettings {

        // Required properties start as null so a missing key can be detected after the loop. The 0
        // values for defaulted Int properties are placeholders that the constructor replaces while
        // their mask bit stays set.
        var deliveryCharges: Long? = null
        var gst: Float? = null
        var scheduleDaysLimit: Int = 0
        var minimumOrderValue = 0
        var androidVersion = 0
        var categoryDataVersion: String? = null
        var warehouseId: String? = null
        var operatingErrorMsg: String? = null
        var footerBannerURL: String? = null
        var checkoutConfig: CheckoutConfig? = null
        var addCardMessage: String? = null
        var homepageTopBanners: List<CarousalBanner>? = null
        var bannerChangeDelay: Int = 0
        var availableSlots: List<WarehouseOperationTimings>? = null

        // Bit n of mask0 stands for constructor parameter n: id is bit 0, scheduleDaysLimit bit 3,
        // addCardMessage bit 11 and bannerChangeDelay bit 13. Starting at -1 sets every bit.
        var id: Long = 0
        // A set bit tells the constructor to use that parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null Long or Int property throws instead of falling
                    // back to the default; only an absent key keeps the default.
                    id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clearing bit 0 (0xfffffffe) makes the constructor use the parsed id instead
                    // of its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // deliveryCharges and gst have no default, so no bit is cleared; their absence
                    // is caught after the loop.
                    deliveryCharges = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryCharges", "deliveryCharges", reader)
                }
                2 -> {
                    gst = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gst", "gst", reader)
                }
                3 -> {
                    scheduleDaysLimit = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("scheduleDaysLimit", "scheduleDaysLimit", reader)
                    // Worked case: JSON holding only id, deliveryCharges and gst leaves mask0 at
                    // 0xfffffffe, so scheduleDaysLimit (bit 3) becomes 2, minimumOrderValue 200,
                    // androidVersion -1 and bannerChangeDelay 6.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    minimumOrderValue = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minimumOrderValue", "minimumOrderValue", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    androidVersion = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("androidVersion", "androidVersion", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // These four nullable strings accept a JSON null; the bit is still cleared and
                    // that null is passed on.
                    categoryDataVersion = categoryDataVersionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    warehouseId = categoryDataVersionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    operatingErrorMsg = categoryDataVersionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    footerBannerURL = categoryDataVersionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    // checkoutConfig has no default, so a missing key and a JSON null both give
                    // null, and no mask bit is involved.
                    checkoutConfig = checkoutConfigAdapter.fromJson(reader)
                }

                11 -> {
                    addCardMessage = addCardMessageAdapter.fromJson(reader)
                    // addCardMessage is non-null, so a JSON null throws here, even though a
                    // missing key would give its declared default.
                    addCardMessage
                        ?: throw Util.unexpectedNull("addCardMessage", "addCardMessage", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    homepageTopBanners = homepageTopBannersAdapter.fromJson(reader)
                }

                13 -> {
                    bannerChangeDelay = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bannerChangeDelay", "bannerChangeDelay", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                // A null or absent availableSlots stays null; like homepageTopBanners, it has no
                // mask bit.
                14 -> availableSlots = availableSlotsAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // The parameter types must match AppSettings' constructor in order, followed by the Int
        // mask and the marker type. Adding, removing or reordering a property means updating this
        // list, the option names, the bit values and the arguments below together.
        val localConstructor: Constructor<AppSettings> = this.constructorRef ?:
        AppSettings::class.java.getDeclaredConstructor(
            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE,
            Int::class.java, Int::class.java, Int::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            CheckoutConfig::class.java, String::class.java,
            List::class.java, Int::class.java, List::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Missing required keys throw here, after the whole object has been read; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(id, deliveryCharges ?:
                throw Util.missingProperty("deliveryCharges", "deliveryCharges", reader), gst ?:
                throw Util.missingProperty("gst", "gst", reader),
            scheduleDaysLimit, minimumOrderValue, androidVersion,
            categoryDataVersion, warehouseId, operatingErrorMsg, footerBannerURL,
            checkoutConfig, addCardMessage, homepageTopBanners, bannerChangeDelay,
            availableSlots, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AppSettings?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, the nullable ones included; how a null value appears depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("deliveryCharges")
        longAdapter.toJson(writer, value_.deliveryCharges)
        writer.name("gst")
        floatAdapter.toJson(writer, value_.gst)
        writer.name("scheduleDaysLimit")
        intAdapter.toJson(writer, value_.scheduleDaysLimit)
        writer.name("minimumOrderValue")
        intAdapter.toJson(writer, value_.minimumOrderValue)
        writer.name("androidVersion")
        intAdapter.toJson(writer, value_.androidVersion)
        writer.name("categoryDataVersion")
        categoryDataVersionAdapter.toJson(writer, value_.categoryDataVersion)
        writer.name("warehouseId")
        categoryDataVersionAdapter.toJson(writer, value_.warehouseId)
        writer.name("operatingErrorMsg")
        categoryDataVersionAdapter.toJson(writer, value_.operatingErrorMsg)
        writer.name("footerBannerURL")
        categoryDataVersionAdapter.toJson(writer, value_.footerBannerURL)
        writer.name("checkoutConfig")
        checkoutConfigAdapter.toJson(writer, value_.checkoutConfig)
        writer.name("addCardMessage")
        addCardMessageAdapter.toJson(writer, value_.addCardMessage)
        writer.name("homepageTopBanners")
        homepageTopBannersAdapter.toJson(writer, value_.homepageTopBanners)
        writer.name("bannerChangeDelay")
        intAdapter.toJson(writer, value_.bannerChangeDelay)
        writer.name("availableSlots")
        availableSlotsAdapter.toJson(writer, value_.availableSlots)
        writer.endObject()
    }

    /**
     * 33 is only an initial buffer size; the result is GeneratedJsonAdapter(AppSettings).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AppSettings").append(')')
    }
}
