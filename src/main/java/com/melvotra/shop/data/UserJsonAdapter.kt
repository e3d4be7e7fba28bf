package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.model.consent.OptInStatus

/**
 * GENERATED CODE DO NOT EDIT!!!
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "airliftId", "auth_token",
            "firstName", "lastName", "fullName", "dob", "email", "contactNumber", "gender", "verified",
            "emailVerified", "verificationCooldownTime", "resendCooldownTime", "promotionalNotification",
            "optOutFromSocialRewards", "referredById", "isGreyListed")
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")
    private val authTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "auth_token")
    private val firstNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")
    private val verifiedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "verified")
    private val emailVerifiedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "emailVerified")
    private val promotionalNotificationAdapter: JsonAdapter<PromotionalUserConsent?> =
            moshi.adapter(PromotionalUserConsent::class.java, emptySet(),
            "promotionalNotification")
    private val optOutFromSocialRewardsAdapter: JsonAdapter<OptInStatus> =
            moshi.adapter(OptInStatus::class.java, emptySet(), "optOutFromSocialRewards")
    private val referredByIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "referredById")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    override fun toJson(writer: JsonWriter, value: User?): Unit {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("airliftId")
        idAdapter.toJson(writer, value.airliftId)
        writer.name("auth_token")
        authTokenAdapter.toJson(writer, value.authToken)
        writer.name("firstName")
        firstNameAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        firstNameAdapter.toJson(writer, value.lastName)
        writer.name("fullName")
        firstNameAdapter.toJson(writer, value.fullName)
        writer.name("dob")
        firstNameAdapter.toJson(writer, value.dob)
        writer.name("email")
        authTokenAdapter.toJson(writer, value.email)
        writer.name("contactNumber")
        authTokenAdapter.toJson(writer, value.contactNumber)
        writer.name("gender")
        firstNameAdapter.toJson(writer, value.gender)
        writer.name("verified")
        verifiedAdapter.toJson(writer, value.verified)
        writer.name("emailVerified")
        emailVerifiedAdapter.toJson(writer, value.emailVerified)
        writer.name("verificationCooldownTime")
        firstNameAdapter.toJson(writer, value.verificationCooldownTime)
        writer.name("resendCooldownTime")
        firstNameAdapter.toJson(writer, value.resendCooldownTime)
        writer.name("promotionalNotification")
        promotionalNotificationAdapter.toJson(writer, value.promotionalNotification)
        writer.name("optOutFromSocialRewards")
        optOutFromSocialRewardsAdapter.toJson(writer, value.optOutFromSocialRewards)
        writer.name("referredById")
        referredByIdAdapter.toJson(writer, value.referredById)
        writer.name("isGreyListed")
        verifiedAdapter.toJson(writer, value.isGreyListed)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): User {
        var id: Long? = null
        var airliftId: Long? = null
        var authToken: String? = null
        var _mask0 = -1
        var firstName: String? = null
        var lastName: String? = null
        var fullName: String? = null
        var dob: String? = null
        var email: String? = null
        var contactNumber: String? = null
        var gender: String? = null
        var verified: Boolean? = null
        var emailVerified: Boolean? = null
        var verificationCooldownTime: String? = null
        var resendCooldownTime: String? = null
        var promotionalNotification: PromotionalUserConsent? = null
        var optOutFromSocialRewards: OptInStatus? = null
        var referredById: Long? = null
        var isGreyListed: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> airliftId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("airliftId",
                        "airliftId", reader)
                2 -> authToken = authTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth_token",
                        "auth_token", reader)
                3 -> firstName = firstNameAdapter.fromJson(reader)
                4 -> lastName = firstNameAdapter.fromJson(reader)
                5 -> fullName = firstNameAdapter.fromJson(reader)
                6 -> dob = firstNameAdapter.fromJson(reader)
                7 -> email = authTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                8 -> contactNumber = authTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contactNumber", "contactNumber", reader)
                9 -> gender = firstNameAdapter.fromJson(reader)
                10 -> verified = verifiedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
                        "verified", reader)
                11 -> {
                    emailVerified = emailVerifiedAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffff7ff.toInt()
                }
                12 -> verificationCooldownTime = firstNameAdapter.fromJson(reader)
                13 -> resendCooldownTime = firstNameAdapter.fromJson(reader)
                14 -> {
                    promotionalNotification = promotionalNotificationAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    optOutFromSocialRewards = optOutFromSocialRewardsAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    referredById = referredByIdAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isGreyListed = verifiedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isGreyListed", "isGreyListed", reader)
                    _mask0 = _mask0 and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        if (_mask0 == 0xfffc37ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return User(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    airliftId = airliftId ?: throw Util.missingProperty("airliftId", "airliftId", reader),
                    authToken = authToken ?: throw Util.missingProperty("auth_token", "auth_token", reader),
                    firstName = firstName,
                    lastName = lastName,
                    fullName = fullName,
                    dob = dob,
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    contactNumber = contactNumber ?: throw Util.missingProperty("contactNumber",
                    "contactNumber", reader),
                    gender = gender,
                    verified = verified ?: throw Util.missingProperty("verified", "verified", reader),
                    emailVerified = emailVerified,
                    verificationCooldownTime = verificationCooldownTime,
                    resendCooldownTime = resendCooldownTime,
                    promotionalNotification = promotionalNotification,
                    optOutFromSocialRewards = optOutFromSocialRewards,
                    referredById = referredById,
                    isGreyListed = isGreyListed
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> = this.constructorRef
                    ?: User::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    PromotionalUserConsent::class.java, OptInStatus::class.java,
                    Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    airliftId ?: throw Util.missingProperty("airliftId", "airliftId", reader),
                    authToken ?: throw Util.missingProperty("auth_token", "auth_token", reader),
                    firstName,
                    lastName,
                    fullName,
                    dob,
                    email ?: throw Util.missingProperty("email", "email", reader),
                    contactNumber ?: throw Util.missingProperty("contactNumber", "contactNumber", reader),
                    gender,
                    verified ?: throw Util.missingProperty("verified", "verified", reader),
                    emailVerified,
                    verificationCooldownTime,
                    resendCooldownTime,
                    promotionalNotification,
                    optOutFromSocialRewards,
                    referredById,
                    isGreyListed,
                    _mask0,
                    null
            )
        }
    }
}
