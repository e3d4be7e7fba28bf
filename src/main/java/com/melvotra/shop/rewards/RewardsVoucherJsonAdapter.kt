package com.melvotra.shop.rewards

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.internal.Util

/**
 * A `JsonAdapter` for [RewardsVoucher].
 */
@Suppress("DEPRECATION")
internal class RewardsVoucherJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsVoucher>() {

    /**
     * The names and priorities of JSON properties to read this object from.
     * @see [JsonReader.Options]
     */
    private val jsonOptions = JsonReader.Options.of(
        "id",
        "title",
        "metaData",
        "rewardPoints",
        "expiry",
        "rewardProductCategoryId",
        "formattedNumberWithCurrency",
        "isUnLocked",
        "morePoints",
        "progress",
        "formattedRewardPints"
        )

    /** `JsonAdapter`s for each of the voucher properties. */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * One String adapter is shared by title, expiry, formattedNumberWithCurrency and
     * formattedRewardPints, for both reading and writing.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val metaDataAdapter: JsonAdapter<EarnedALC> = moshi.adapter(EarnedALC::class.java, emptySet(), "earnedALC")
    /**
     * Shared by points and morePoints.
     */
    private val pointsAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "points")
    /**
     * Shared by categoryId and progress.
     */
    private val categoryIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "categoryId")
    private val isUnLockedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isUnLocked")

    /** Cached constructor that takes the default-value mask. */
    @Volatile
    private var constructorRef: Constructor<RewardsVoucher>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RewardsVoucher)"

    /**
     * A null voucher is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RewardsVoucher?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here match the jsonOptions entries, so fromJson can read back anything
        // toJson writes.
        writer.b()
        writer.o("id")
        idAdapter.toJson(writer, value.id)
        writer.o("title")
        titleAdapter.toJson(writer, value.title)
        writer.o("metaData")
        metaDataAdapter.toJson(writer, value.earnedALC)
        writer.o("rewardPoints")
        pointsAdapter.toJson(writer, value.points)
        writer.o("expiry")
        titleAdapter.toJson(writer, value.expiry)
        writer.o("rewardProductCategoryId")
        categoryIdAdapter.toJson(writer, value.categoryId)
        writer.o("formattedNumberWithCurrency")
        titleAdapter.toJson(writer, value.formattedNumberWithCurrency)
        writer.o("isUnLocked")
        isUnLockedAdapter.toJson(writer, value.isUnLocked)
        writer.o("morePoints")
        pointsAdapter.toJson(writer, value.morePoints)
        writer.o("progress")
        categoryIdAdapter.toJson(writer, value.progress)
        writer.o("formattedRewardPints")
        titleAdapter.toJson(writer, value.formattedRewardPints)

        writer.j()
    }

    /**
     * The first six properties are required: a missing one fails after the loop, and an explicit
     * null fails at once. The last five are optional and fall back to the constructor defaults
     * when absent.
     */
    override fun fromJson(reader: JsonReader): RewardsVoucher {

        var id: Long? = null
        var title: String? = null
        var earnedALC: EarnedALC? = null
        var points: Double? = null
        var expiry: String? = null
        var categoryId: Int? = null
        var formattedNumberWithCurrency: String? = null
        // These starting values are placeholders only. An absent property keeps its mask bit set,
        // and the default-mask constructor then uses the declared default instead.
        var isUnLocked: Boolean = false
        var morePoints: Double = 0.0
        var progress: Int = 0
        var formattedRewardPints: String? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1


        reader.b()
        while (reader.n()) {
            // Branch numbers are positions in jsonOptions. Reordering that list without
            // renumbering here would read values into the wrong properties.
            when (reader.T(jsonOptions)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.i0()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.n("id", "id", reader)
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
                        ?: throw Util.n("title", "title", reader)
                }
                2 -> {
                    earnedALC = metaDataAdapter.fromJson(reader)
                        ?: throw Util.n("earnedALC", "metaData", reader)
                }
                3 -> {
                    points = pointsAdapter.fromJson(reader)
                        ?: throw Util.n("points", "rewardPoints", reader)
                }
                4 -> {
                    expiry = titleAdapter.fromJson(reader)
                        ?: throw Util.n("expiry", "expiry", reader)
                }
                5 -> {
                    categoryId = categoryIdAdapter.fromJson(reader)
                        ?: throw Util.n("categoryId", "rewardProductCategoryId", reader)

                }
                6 -> {
                    formattedNumberWithCurrency = titleAdapter.fromJson(reader)
                        ?: throw Util.n("formattedNumberWithCurrency", "formattedNumberWithCurrency", reader)
                    // Bit n matches constructor parameter n, counting from zero. So 0x80 (bit 7)
                    // is the formattedNumberWithCurrency slot, and bits 8 to 11 below cover the
                    // following optional parameters.
                    mask0 = mask0 and 0x80.inv()
                }
                7 -> {
                    isUnLocked = isUnLockedAdapter.fromJson(reader)
                        ?: throw Util.n("isUnLocked", "isUnLocked", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                8 -> {
                    morePoints = pointsAdapter.fromJson(reader)
                        ?: throw Util.n("morePoints", "morePoints", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                9 -> {
                    progress = categoryIdAdapter.fromJson(reader)
                        ?: throw Util.n("progress", "progress", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                10 -> {
                    formattedRewardPints = titleAdapter.fromJson(reader)
                        ?: throw Util.n("formattedRewardPints", "formattedRewardPints", reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.d()

        // Worked value: clearing bits 7 to 11 (0x80+0x100+0x200+0x400+0x800 = 0xf80) from -1 gives
        // 0xfffff07f. Only then were all five optional values read non-null, so the casts below
        // cannot fail and the plain constructor is enough.
        if (mask0 == 0xfffff07f.toInt()) {
            // All optional properties were present.
            return RewardsVoucher(
                id ?: throw Util.h("id", "id", reader),
                title ?: throw Util.h("title", "title", reader),
                earnedALC ?: throw Util.h("earnedALC", "metaData", reader),
                points ?: throw Util.h("points", "rewardPoints", reader),
                expiry ?: throw Util.h("expiry", "expiry", reader),
                categoryId ?: throw Util.h("categoryId", "rewardProductCategoryId", reader),
                formattedNumberWithCurrency = formattedNumberWithCurrency as String,
                isUnLocked = isUnLocked,
                morePoints = morePoints,
                progress = progress,
                formattedRewardPints = formattedRewardPints as String
            )
        } else {
            // The reflective lookup is cached after the first use. Concurrent first calls may each
            // look it up and store it. The parameter list must mirror RewardsVoucher's constructor
            // in order, followed by the Int mask and the Util.c type, so any constructor change
            // needs a matching change here.
            val localConstructor: Constructor<RewardsVoucher> = this.constructorRef
                ?: RewardsVoucher::class.java.getDeclaredConstructor(
                    Long::class.java,
                    String::class.java,
                    EarnedALC::class.java,
                    Double::class.java,
                    String::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Double::class.java,
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.c
                ).also { this.constructorRef = it }
            // Arguments sit in the same positions as the lookup above. mask0 tells the constructor
            // which optional slots to replace with their defaults.
            return localConstructor.newInstance(
                id ?: throw Util.h("id", "id", reader),
                title ?: throw Util.h("title", "title", reader),
                earnedALC ?: throw Util.h("earnedALC", "metaData", reader),
                points ?: throw Util.h("points", "rewardPoints", reader),
                expiry ?: throw Util.h("expiry", "expiry", reader),
                categoryId ?: throw Util.h("categoryId", "rewardProductCategoryId", reader),
                null,
                formattedNumberWithCurrency,
                isUnLocked,
                morePoints,
                progress,
                formattedRewardPints,
                mask0,
                null
            )
        }
    }
}
