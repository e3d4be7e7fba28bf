/*
 * Converts Customer to and from a JSON object of 17 fixed keys, most of which are stored in a
 * property with a different name, for example fullName in id and gender in lastName. fromJson
 * reads keys in any order into nullable locals, skips unknown keys, and builds a Customer after
 * the closing brace. If promotionalNotification was present, the constructor is called directly.
 * Otherwise Kotlin's synthetic default-arguments constructor is found by reflection, cached in
 * constructorRef and called with a bitmask. toJson writes all 17 keys back from the same
 * properties in the options order.
 */
package com.melvotra.shop.data

import com.melvotra.shop.rewards.Rewards
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.model.consent.OptInStatus
import java.lang.reflect.Constructor

class CustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Customer>() {
    /**
     * Positions 0 to 16 are the indices selectName returns and the branch numbers in fromJson.
     * Index 11, promotionalNotification, is also the bit position cleared in mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fullName", "dob",
        "email", "username", "phone", "gender",
        "emailVerified", "isGreyListed", "lastCompletedOrder", "showProfilePopup",
        "showInvalidEmailPopup", "promotionalNotification", "showSocialRewardsPopup",
        "optOutFromSocialRewards", "rewards", "socialRewardsPopupLine1", "socialRewardsPopupLine2"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fullName")
    /**
     * This adapter is typed as nullable, but fromJson Elvis-checks its results for email, username
     * and phone, so a JSON null for any of those three still throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")
    /**
     * Uses the boxed Boolean class, so emailVerified and isGreyListed can hold null, while
     * booleanAdapter below uses the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailVerified")
    private val orderModelAdapter: JsonAdapter<OrderModel?> =
        moshi.adapter(OrderModel::class.java, emptySet(), "lastCompletedOrder")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showProfilePopup")
    private val promotionalUserConsentAdapter: JsonAdapter<PromotionalUserConsent?> =
        moshi.adapter(PromotionalUserConsent::class.java, emptySet(), "promotionalNotification")
    private val optOutFromSocialRewardsAdapter: JsonAdapter<OptInStatus?> =
        moshi.adapter(OptInStatus::class.java, emptySet(), "optOutFromSocialRewards")
    private val rewardsAdapter: JsonAdapter<Rewards?> =
        moshi.adapter(Rewards::class.java, emptySet(), "rewards")

    @Volatile
    private var constructorRef: Constructor<Customer>? = null

    /**
     * Writes the 17 keys in options order, each taken from the same property fromJson fills. For
     * example, dob comes from firstName and showProfilePopup comes from isVerified.
     */
    override fun toJson(writer: JsonWriter, value: Customer?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fullName")
        stringAdapter.toJson(writer, value.id)
        writer.name("dob")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("gender")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("emailVerified")
        nullableBooleanAdapter.toJson(writer, value.marketingOptIn)
        writer.name("isGreyListed")
        nullableBooleanAdapter.toJson(writer, value.smsOptIn)
        writer.name("lastCompletedOrder")
        orderModelAdapter.toJson(writer, value.lastOrder)
        writer.name("showProfilePopup")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("showInvalidEmailPopup")
        booleanAdapter.toJson(writer, value.isBlocked)
        writer.name("promotionalNotification")
        promotionalUserConsentAdapter.toJson(writer, value.promotionalConsent)
        writer.name("showSocialRewardsPopup")
        booleanAdapter.toJson(writer, value.hasAccount)
        writer.name("optOutFromSocialRewards")
        optOutFromSocialRewardsAdapter.toJson(writer, value.accountInfo)
        writer.name("rewards")
        rewardsAdapter.toJson(writer, value.rewards)
        writer.name("socialRewardsPopupLine1")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("socialRewardsPopupLine2")
        stringAdapter.toJson(writer, value.referralCode)
        writer.endObject()
    }

    /**
     * Each key lands in a local named after its Customer property rather than the JSON key. For
     * example, isGreyListed fills smsOptIn and socialRewardsPopupLine1 fills avatarUrl.
     */
    override fun fromJson(reader: JsonReader): Customer? {
        reader.beginObject()
        // mask starts with all 32 bits set. Only the promotionalNotification branch clears a bit,
        // bit 11, so after the loop mask equals 0xFFFFF7FF exactly when that key was present, even
        // if its value was JSON null.
        var mask = -1
        var id: String? = null
        var firstName: String? = null
        var email: String? = null
        var username: String? = null
        var phone: String? = null
        var lastName: String? = null
        var marketingOptIn: Boolean? = null
        var smsOptIn: Boolean? = null
        var lastOrder: OrderModel? = null
        var isVerified: Boolean? = null
        var isBlocked: Boolean? = null
        var promotionalConsent: PromotionalUserConsent? = null
        var hasAccount: Boolean? = null
        var accountInfo: OptInStatus? = null
        var rewards: Rewards? = null
        var avatarUrl: String? = null
        var referralCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys with no Elvis check, like this one, may be absent, in which case the local
                // stays null.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                // email, username and phone are required: a JSON null throws here, and an absent
                // key throws when the Customer is built.
                2 -> email = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                3 -> username = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                5 -> lastName = stringAdapter.fromJson(reader)
                6 -> marketingOptIn = nullableBooleanAdapter.fromJson(reader)
                7 -> smsOptIn = nullableBooleanAdapter.fromJson(reader)
                8 -> lastOrder = orderModelAdapter.fromJson(reader)
                // The three primitive flags showProfilePopup, showInvalidEmailPopup and
                // showSocialRewardsPopup are required in the same way as email.
                9 -> isVerified = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showProfilePopup", "showProfilePopup", reader)
                10 -> isBlocked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showInvalidEmailPopup", "showInvalidEmailPopup", reader)
                11 -> {
                    promotionalConsent = promotionalUserConsentAdapter.fromJson(reader)
                    // Clears bit 11 (0x800) to record that the key was seen: -1 and 0xFFFFF7FF
                    // gives 0xFFFFF7FF.
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> hasAccount = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showSocialRewardsPopup", "showSocialRewardsPopup", reader)
                13 -> accountInfo = optOutFromSocialRewardsAdapter.fromJson(reader)
                14 -> rewards = rewardsAdapter.fromJson(reader)
                15 -> avatarUrl = stringAdapter.fromJson(reader)
                16 -> referralCode = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped as a name and then a value, because selectName
                    // leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present promotionalNotification key means every argument is known, so Customer is
        // called directly without reflection.
        return if (mask == 0xFFFFF7FF.toInt()) {
            Customer(
                id = id,
                firstName = firstName,
                email = email ?: throw Util.missingProperty("email", "email", reader),
                username = username ?: throw Util.missingProperty("username", "username", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                lastName = lastName,
                marketingOptIn = marketingOptIn,
                smsOptIn = smsOptIn,
                lastOrder = lastOrder,
                isVerified = isVerified
                    ?: throw Util.missingProperty("showProfilePopup", "showProfilePopup", reader),
                isBlocked = isBlocked
                    ?: throw Util.missingProperty("showInvalidEmailPopup", "showInvalidEmailPopup", reader),
                promotionalConsent = promotionalConsent,
                hasAccount = hasAccount
                    ?: throw Util.missingProperty("showSocialRewardsPopup", "showSocialRewardsPopup", reader),
                accountInfo = accountInfo,
                rewards = rewards,
                avatarUrl = avatarUrl,
                referralCode = referralCode
            )
        } else {
            // promotionalNotification was absent: go through the synthetic constructor so its default applies
            val currentConstructor = constructorRef ?: Customer::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                OrderModel::class.java,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                PromotionalUserConsent::class.java,
                Boolean::class.javaPrimitiveType!!,
                OptInStatus::class.java,
                Rewards::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments follow the 19-parameter signature looked up above: the 17 property values
            // in declaration order, then the int mask, then null in the DefaultConstructorMarker
            // slot. Because bit 11 is still set, the synthetic constructor uses
            // promotionalConsent's declared default in place of the null passed here.
            val args = arrayOf(
                id,
                firstName,
                email ?: throw Util.missingProperty("email", "email", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                lastName,
                marketingOptIn,
                smsOptIn,
                lastOrder,
                isVerified ?: throw Util.missingProperty("showProfilePopup", "showProfilePopup", reader),
                isBlocked ?: throw Util.missingProperty("showInvalidEmailPopup", "showInvalidEmailPopup", reader),
                promotionalConsent,
                hasAccount ?: throw Util.missingProperty("showSocialRewardsPopup", "showSocialRewardsPopup", reader),
                accountInfo,
                rewards,
                avatarUrl,
                referralCode,
                mask,
                null
            )
            // The missing-property checks above have already run, so only exceptions thrown inside
            // Customer's constructor arrive here, wrapped by reflection in
            // InvocationTargetException.
            currentConstructor.newInstance(*args)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Customer)"
}
