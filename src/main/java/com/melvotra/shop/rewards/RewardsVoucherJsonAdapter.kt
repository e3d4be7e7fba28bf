/*
 * Converts RewardsVoucher objects to and from JSON objects with Moshi, mapping the JSON names
 * metaData, rewardPoints and rewardProductCategoryId onto the properties earnedALC, points and
 * categoryId. toJson writes all eleven names in a fixed order through per-type delegate adapters,
 * some of which serve several properties of the same type. fromJson accepts names in any order,
 * requires six properties, and records in a bit mask which of the last five were seen. When all
 * five were seen it calls the constructor directly; otherwise it calls a cached reflective
 * constructor that receives the mask, so the class applies its own default values for the missing
 * ones.
 */
package com.melvotra.shop.rewards

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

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
     * This one adapter serves every String property: title, expiry, formattedNumberWithCurrency
     * and formattedRewardPints. In the same way, pointsAdapter serves points and morePoints, and
     * categoryIdAdapter serves categoryId and progress.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val metaDataAdapter: JsonAdapter<EarnedALC> = moshi.adapter(EarnedALC::class.java, emptySet(), "earnedALC")
    private val pointsAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "points")
    private val categoryIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "categoryId")
    private val isUnLockedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isUnLocked")

    /** Cached constructor that takes the default-value mask. */
    @Volatile
    private var constructorRef: Constructor<RewardsVoucher>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RewardsVoucher)"

    /**
     * Writes all eleven names on every call, in the same order, under the JSON names rather than
     * the Kotlin property names. A null voucher throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RewardsVoucher?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("metaData")
        metaDataAdapter.toJson(writer, value.earnedALC)
        writer.name("rewardPoints")
        pointsAdapter.toJson(writer, value.points)
        writer.name("expiry")
        titleAdapter.toJson(writer, value.expiry)
        writer.name("rewardProductCategoryId")
        categoryIdAdapter.toJson(writer, value.categoryId)
        writer.name("formattedNumberWithCurrency")
        titleAdapter.toJson(writer, value.formattedNumberWithCurrency)
        writer.name("isUnLocked")
        isUnLockedAdapter.toJson(writer, value.isUnLocked)
        writer.name("morePoints")
        pointsAdapter.toJson(writer, value.morePoints)
        writer.name("progress")
        categoryIdAdapter.toJson(writer, value.progress)
        writer.name("formattedRewardPints")
        titleAdapter.toJson(writer, value.formattedRewardPints)

        writer.endObject()
    }

    /**
     * Required values are held in nullable locals so that a missing one can be detected after the
     * loop. Optional values start at placeholders, and a placeholder reaches the object only when
     * its mask bit is cleared.
     */
    override fun fromJson(reader: JsonReader): RewardsVoucher {

        var id: Long? = null
        var title: String? = null
        var earnedALC: EarnedALC? = null
        var points: Double? = null
        var expiry: String? = null
        var categoryId: Int? = null
        var formattedNumberWithCurrency: String? = null
        var isUnLocked: Boolean = false
        var morePoints: Double = 0.0
        var progress: Int = 0
        var formattedRewardPints: String? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in jsonOptions, or -1 for a name
            // not in that list, so the branch numbers below follow the order of that list.
            when (reader.selectName(jsonOptions)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws for every property, the optional ones included;
                    // only a name that is absent altogether falls back to a default.
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    earnedALC = metaDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("earnedALC", "metaData", reader)
                }
                3 -> {
                    points = pointsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("points", "rewardPoints", reader)
                }
                4 -> {
                    expiry = titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiry", "expiry", reader)
                }
                5 -> {
                    categoryId = categoryIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryId", "rewardProductCategoryId", reader)

                }
                6 -> {
                    formattedNumberWithCurrency = titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formattedNumberWithCurrency", "formattedNumberWithCurrency", reader)
                    // Bits 7 to 11 line up with the positions of formattedNumberWithCurrency and
                    // the four properties after it in the reflective constructor's parameter list,
                    // so this property clears bit 7.
                    mask0 = mask0 and 0x80.inv()
                }
                7 -> {
                    isUnLocked = isUnLockedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUnLocked", "isUnLocked", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                8 -> {
                    morePoints = pointsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("morePoints", "morePoints", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                9 -> {
                    progress = categoryIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                10 -> {
                    formattedRewardPints = titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formattedRewardPints", "formattedRewardPints", reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffff07f has every bit set except bits 7 to 11, so it matches only when all five
        // optional names were read. Example: all six required names plus only isUnLocked clear
        // just 0x100, which gives 0xfffffeff; that value does not match, so the reflective branch
        // runs. The as String casts hold here because a bit is cleared only after a non-null value
        // has been assigned.
        if (mask0 == 0xfffff07f.toInt()) {
            // All optional properties were present.
            return RewardsVoucher(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                earnedALC ?: throw Util.missingProperty("earnedALC", "metaData", reader),
                points ?: throw Util.missingProperty("points", "rewardPoints", reader),
                expiry ?: throw Util.missingProperty("expiry", "expiry", reader),
                categoryId ?: throw Util.missingProperty("categoryId", "rewardProductCategoryId", reader),
                formattedNumberWithCurrency = formattedNumberWithCurrency as String,
                isUnLocked = isUnLocked,
                morePoints = morePoints,
                progress = progress,
                formattedRewardPints = formattedRewardPints as String
            )
        } else {
            // The reflective lookup is cached after the first use. Concurrent first calls may each
            // look it up and store it. The parameter list must mirror RewardsVoucher's constructor
            // in order, followed by the Int mask and the Util.DEFAULT_CONSTRUCTOR_MARKER type, so any constructor change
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their declared
            // defaults. A required property that is still missing throws missingProperty while the
            // arguments are evaluated, before the constructor is invoked.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                earnedALC ?: throw Util.missingProperty("earnedALC", "metaData", reader),
                points ?: throw Util.missingProperty("points", "rewardPoints", reader),
                expiry ?: throw Util.missingProperty("expiry", "expiry", reader),
                categoryId ?: throw Util.missingProperty("categoryId", "rewardProductCategoryId", reader),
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
