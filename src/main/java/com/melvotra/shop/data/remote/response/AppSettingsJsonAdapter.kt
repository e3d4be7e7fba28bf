package com.melvotra.shop.data.remote.response

import com.melvotra.shop.data.WarehouseOperationTimings
import com.melvotra.shop.data.remote.bean.CarousalBanner

import e.j.a.u
import e.k.a.a0
import e.k.a.c0.b
import e.k.a.o
import e.k.a.t
import e.k.a.x

import java.lang.reflect.Constructor

class AppSettingsJsonAdapter(moshi: a0) : o<AppSettings>() {

    /**
     * The constructor is looked up once and cached; two threads racing here only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppSettings>? = null

    /**
     * Branch numbers in the when below are positions in this list (0 for "id" to 14 for
     * "availableSlots"), so inserting or reordering a name shifts every branch.
     */
    private val options: t.a = t.a.a("id",
        "deliveryCharges", "gst", "scheduleDaysLimit", "minimumOrderValue", "androidVersion",
        "categoryDataVersion", "warehouseId", "operatingErrorMsg", "footerBannerURL",
        "checkoutConfig", "addCardMessage", "homepageTopBanners", "bannerChangeDelay",
        "availableSlots")

    private val longAdapter: o<Long> = moshi.d(Long::class.javaPrimitiveType, emptySet(), "id")
    private val floatAdapter: o<Float> = moshi.d(Float::class.javaPrimitiveType, emptySet(), "gst")
    private val intAdapter: o<Int> = moshi.d(Int::class.javaPrimitiveType, emptySet(), "scheduleDaysLimit")
    /**
     * This one String adapter also reads and writes warehouseId, operatingErrorMsg and
     * footerBannerURL.
     */
    private val categoryDataVersionAdapter : o<String> = moshi.d(String::class.java, emptySet(), "categoryDataVersion")
    private val checkoutConfigAdapter: o<CheckoutConfig> = moshi.d(CheckoutConfig::class.java, emptySet(), "checkoutConfig")
    private val addCardMessageAdapter: o<String> = moshi.d(String::class.java, emptySet(), "addCardMessage")
    private val homepageTopBannersAdapter: o<List<CarousalBanner>> = moshi.d(u.x(List::class.java, CarousalBanner::class.java), emptySet(),"homepageTopBanners")
    private val availableSlotsAdapter: o<List<WarehouseOperationTimings>> = moshi.d(u.x(List::class.java, WarehouseOperationTimings::class.java), emptySet(), "availableSlots")


    override fun a(reader: t): AppSettings {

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

        var id: Long = 0
        // A set bit tells the constructor to use that parameter's default value
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.j0()
                }
                // An explicit JSON null for a non-null field throws here instead of falling back
                // to the default.
                0 -> {
                    id = longAdapter.a(reader)
                            ?: throw b.m("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deliveryCharges = longAdapter.a(reader)
                            ?: throw b.m("deliveryCharges", "deliveryCharges", reader)
                }
                2 -> {
                    gst = floatAdapter.a(reader)
                            ?: throw b.m("gst", "gst", reader)
                }
                3 -> {
                    scheduleDaysLimit = intAdapter.a(reader)
                            ?: throw b.m("scheduleDaysLimit", "scheduleDaysLimit", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    minimumOrderValue = intAdapter.a(reader)
                            ?: throw b.m("minimumOrderValue", "minimumOrderValue", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    androidVersion = intAdapter.a(reader)
                            ?: throw b.m("androidVersion", "androidVersion", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // A JSON null is accepted and still clears the bit, so it passes null rather than
                // the default.
                6 -> {
                    categoryDataVersion = categoryDataVersionAdapter.a(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    warehouseId = categoryDataVersionAdapter.a(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    operatingErrorMsg = categoryDataVersionAdapter.a(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    footerBannerURL = categoryDataVersionAdapter.a(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    checkoutConfig = checkoutConfigAdapter.a(reader)
                }

                // The default is "" but null is rejected; the bare expression below exists only
                // for its throw.
                11 -> {
                    addCardMessage = addCardMessageAdapter.a(reader)
                    addCardMessage
                        ?: throw b.m("addCardMessage", "addCardMessage", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    homepageTopBanners = homepageTopBannersAdapter.a(reader)
                }

                13 -> {
                    bannerChangeDelay = intAdapter.a(reader)
                        ?: throw b.m("bannerChangeDelay", "bannerChangeDelay", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                // No default exists, so a missing key leaves null and no mask bit is touched.
                14 -> availableSlots = availableSlotsAdapter.a(reader)

            }
        }
        reader.f()
        // Parameter types must mirror AppSettings' declaration order: the 15 property types, then
        // the Int mask, then a trailing marker.
        val localConstructor: Constructor<AppSettings> = this.constructorRef ?:
        AppSettings::class.java.getDeclaredConstructor(
            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE,
            Int::class.java, Int::class.java, Int::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            CheckoutConfig::class.java, String::class.java,
            List::class.java, Int::class.java, List::class.java, Int::class.java,
            b.c).also { this.constructorRef = it }
        // Values for parameters whose bit is still set are ignored. JSON holding only
        // deliveryCharges and gst keeps mask0 at -1, giving id 0, scheduleDaysLimit 2,
        // minimumOrderValue 200, androidVersion -1 and bannerChangeDelay 6.
        return localConstructor.newInstance(id, deliveryCharges ?:
                throw b.g("deliveryCharges", "deliveryCharges", reader), gst ?:
                throw b.g("gst", "gst", reader),
            scheduleDaysLimit, minimumOrderValue, androidVersion,
            categoryDataVersion, warehouseId, operatingErrorMsg, footerBannerURL,
            checkoutConfig, addCardMessage, homepageTopBanners, bannerChangeDelay,
            availableSlots, mask0, null)
    }

    /**
     * All 15 keys are written every time, in the same order as options.
     */
    override fun f(writer: x, value_: AppSettings?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("id")
        longAdapter.f(writer, value_.id)
        writer.o("deliveryCharges")
        longAdapter.f(writer, value_.deliveryCharges)
        writer.o("gst")
        floatAdapter.f(writer, value_.gst)
        writer.o("scheduleDaysLimit")
        intAdapter.f(writer, value_.scheduleDaysLimit)
        writer.o("minimumOrderValue")
        intAdapter.f(writer, value_.minimumOrderValue)
        writer.o("androidVersion")
        intAdapter.f(writer, value_.androidVersion)
        writer.o("categoryDataVersion")
        categoryDataVersionAdapter.f(writer, value_.categoryDataVersion)
        writer.o("warehouseId")
        categoryDataVersionAdapter.f(writer, value_.warehouseId)
        writer.o("operatingErrorMsg")
        categoryDataVersionAdapter.f(writer, value_.operatingErrorMsg)
        writer.o("footerBannerURL")
        categoryDataVersionAdapter.f(writer, value_.footerBannerURL)
        writer.o("checkoutConfig")
        checkoutConfigAdapter.f(writer, value_.checkoutConfig)
        writer.o("addCardMessage")
        addCardMessageAdapter.f(writer, value_.addCardMessage)
        writer.o("homepageTopBanners")
        homepageTopBannersAdapter.f(writer, value_.homepageTopBanners)
        writer.o("bannerChangeDelay")
        intAdapter.f(writer, value_.bannerChangeDelay)
        writer.o("availableSlots")
        availableSlotsAdapter.f(writer, value_.availableSlots)
        writer.g()
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(AppSettings)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AppSettings").append(')')
    }
}
