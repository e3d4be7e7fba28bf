/*
 * Converts SignupResponse to and from JSON objects for Moshi, using keys that match the 16
 * property names. toJson writes every key in declaration order. fromJson reads the keys in any
 * order, looks each one up by index in a fixed name table and fills one local per property. Every
 * property is nullable with no default, so a missing key leaves null and the result comes from a
 * direct constructor call.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignupResponse>() {

    /**
     * The index in this list is the number selectName returns, so the when branches in fromJson
     * depend on this exact order; for example, "gst" is 9. Inserting or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authToken", "airliftId", "contactNumber", "deliveryCharges", "dob", "email",
        "firstName", "fullName", "gender", "gst", "id", "isContactVerified",
        "isEmailVerified", "isVerified", "lastName", "refreshToken"
    )

    /**
     * There is one adapter per value type, reused for every property of that type. All are typed
     * nullable, so null values pass through.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authToken")
    /**
     * javaObjectType gives the boxed java.lang.Long, and likewise for Int and Boolean below, so
     * the adapter handles a nullable value rather than a primitive.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "airliftId")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryCharges")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isContactVerified")

    /**
     * Emits all 16 names in declaration order, each followed by its value through the matching
     * type adapter. Null values are handed to the adapter as well.
     */
    override fun toJson(writer: JsonWriter, value: SignupResponse?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("authToken")
        stringAdapter.toJson(writer, v.authToken)
        writer.name("airliftId")
        longAdapter.toJson(writer, v.airliftId)
        writer.name("contactNumber")
        stringAdapter.toJson(writer, v.contactNumber)
        writer.name("deliveryCharges")
        integerAdapter.toJson(writer, v.deliveryCharges)
        writer.name("dob")
        stringAdapter.toJson(writer, v.dob)
        writer.name("email")
        stringAdapter.toJson(writer, v.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, v.firstName)
        writer.name("fullName")
        stringAdapter.toJson(writer, v.fullName)
        writer.name("gender")
        stringAdapter.toJson(writer, v.gender)
        writer.name("gst")
        integerAdapter.toJson(writer, v.gst)
        writer.name("id")
        stringAdapter.toJson(writer, v.id)
        writer.name("isContactVerified")
        booleanAdapter.toJson(writer, v.isContactVerified)
        writer.name("isEmailVerified")
        booleanAdapter.toJson(writer, v.isEmailVerified)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, v.isVerified)
        writer.name("lastName")
        stringAdapter.toJson(writer, v.lastName)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, v.refreshToken)
        writer.endObject()
    }

    /**
     * The next token must be an object start, or beginObject fails. Each local starts null and
     * stays null when its key is absent.
     */
    override fun fromJson(reader: JsonReader): SignupResponse {
        reader.beginObject()
        var authToken: String? = null
        var airliftId: Long? = null
        var contactNumber: String? = null
        var deliveryCharges: Int? = null
        var dob: String? = null
        var email: String? = null
        var firstName: String? = null
        var fullName: String? = null
        var gender: String? = null
        var gst: Int? = null
        var id: String? = null
        var isContactVerified: Boolean? = null
        var isEmailVerified: Boolean? = null
        var isVerified: Boolean? = null
        var lastName: String? = null
        var refreshToken: String? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its options index. For an unknown name
            // it returns -1 without consuming it, which is why that branch skips both the name and
            // its value.
            when (reader.selectName(options)) {
                0 -> authToken = stringAdapter.fromJson(reader)
                1 -> airliftId = longAdapter.fromJson(reader)
                2 -> contactNumber = stringAdapter.fromJson(reader)
                3 -> deliveryCharges = integerAdapter.fromJson(reader)
                4 -> dob = stringAdapter.fromJson(reader)
                5 -> email = stringAdapter.fromJson(reader)
                6 -> firstName = stringAdapter.fromJson(reader)
                7 -> fullName = stringAdapter.fromJson(reader)
                8 -> gender = stringAdapter.fromJson(reader)
                9 -> gst = integerAdapter.fromJson(reader)
                10 -> id = stringAdapter.fromJson(reader)
                11 -> isContactVerified = booleanAdapter.fromJson(reader)
                12 -> isEmailVerified = booleanAdapter.fromJson(reader)
                13 -> isVerified = booleanAdapter.fromJson(reader)
                14 -> lastName = stringAdapter.fromJson(reader)
                15 -> refreshToken = stringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> { /* no-op */ }
            }
        }
        reader.endObject()
        // The arguments follow constructor parameter order, which matches declaration order.
        return SignupResponse(
            authToken,
            airliftId,
            contactNumber,
            deliveryCharges,
            dob,
            email,
            firstName,
            fullName,
            gender,
            gst,
            id,
            isContactVerified,
            isEmailVerified,
            isVerified,
            lastName,
            refreshToken
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignupResponse)"
}
