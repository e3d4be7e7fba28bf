/*
 * Converts CustomerAndRewardsInfo to and from a JSON object with three required array keys.
 * fromJson collects each array in any order, skips unknown keys, and fails on an explicit null as
 * soon as it is read. After the object closes it checks presence in declared order, so the first
 * absent key among customers, reward_settings and reward_milestones is the one reported. toJson
 * writes the three keys under their snake_case names.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomerAndRewardsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerAndRewardsInfo>() {
    /**
     * Indices here drive the 0, 1 and 2 branches in fromJson, so any reordering must be mirrored
     * there.
     */
    private val options = JsonReader.Options.of(
        "customers",
        "reward_settings",
        "reward_milestones"
    )

    private val customersAdapter = moshi.adapter<List<CustomerInfo>>(Types.newParameterizedType(List::class.java, CustomerInfo::class.java), emptySet(), "customers")

    /**
     * Uses the boxed Integer type because a List's element type cannot be a primitive int.
     */
    private val rewardSettingsAdapter = moshi.adapter<List<Int>>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "rewardSettings"
    )

    private val rewardMilestonesAdapter = moshi.adapter<List<RewardMiletone>>(Types.newParameterizedType(List::class.java, RewardMiletone::class.java), emptySet(), "rewardMilestones")

    override fun fromJson(reader: JsonReader): CustomerAndRewardsInfo? {
        var customers: List<CustomerInfo>? = null
        var rewardSettings: List<Int>? = null
        var rewardMilestones: List<RewardMiletone>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customers = customersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customers", "customers", reader)
                }
                1 -> {
                    // The error helpers get both the Kotlin property name and the JSON key, so
                    // messages show both.
                    rewardSettings = rewardSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardSettings", "reward_settings", reader)
                }
                2 -> {
                    rewardMilestones = rewardMilestonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardMilestones", "reward_milestones", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each check throws on the first null, so JSON containing only customers reports
        // reward_settings as missing.
        val customersValue = customers ?: throw Util.missingProperty("customers", "customers", reader)
        val rewardSettingsValue = rewardSettings ?: throw Util.missingProperty("rewardSettings", "reward_settings", reader)
        val rewardMilestonesValue = rewardMilestones ?: throw Util.missingProperty("rewardMilestones", "reward_milestones", reader)

        return CustomerAndRewardsInfo(customersValue, rewardSettingsValue, rewardMilestonesValue)
    }

    override fun toJson(writer: JsonWriter, value_: CustomerAndRewardsInfo?) {
        // Wrap with nullSafe to serialize a null value.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customers")
        customersAdapter.toJson(writer, value_.customers)
        writer.name("reward_settings")
        rewardSettingsAdapter.toJson(writer, value_.rewardSettings)
        writer.name("reward_milestones")
        rewardMilestonesAdapter.toJson(writer, value_.rewardMilestones)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomerAndRewardsInfo)"
    }
}
